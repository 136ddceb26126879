/*
 * Loads a page of park activities from a locally cached JSON copy first and then from the network,
 * and passes each non-null page to the view. The cached page is used only when its stored park id
 * matches the requested one. A page not flagged as local cache also posts a refresh event on the
 * default EventBus. Each subscription is registered with the inherited HttpDelegate, so
 * unBindPresent can cancel any load still running.
 */
package com.cyrotec.ftthemepark.artic.presenter;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.cyrotec.ftthemepark.artic.api.ArticleApi;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.home.eventbus.HomeActivityRefreshBusBean;
import com.cyrotec.ftthemepark.home.mvp.HomeActivityListBean;
import com.cyrotec.ftthemepark.utils.AppConstants;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ActivityListPresenterImpl extends HttpDelegate implements ActivityListContract.ActivityListPresenter {

	private final ActivityListContract.ActivityListView view;
	private final ArticleApi model;

	@Inject
	public ActivityListPresenterImpl(@NonNull ActivityListContract.ActivityListView view, ArticleApi model) {
		this.view = Preconditions.checkNotNull(view);
		this.model = model;
	}

	/**
	 * Emits null when the cache does not parse to a page or belongs to another park, and onData
	 * ignores that null. Appending "" keeps the emitted value a non-null String.
	 */
	private Observable<ResultPageBean<List<HomeActivityListBean>>> loadCache(String parentId){

		return Observable.just(ThemeParkApplication.getInstance().getCacheData(AppConstants.CACHE_HOME_ACTIVITY_LIST_KEY, "") + "")
				.map(strJson -> {
					Type type = new ActivityListTypeToken(this).getType();
					ResultPageBean<List<HomeActivityListBean>> homeActivityResultBean = new Gson().fromJson(strJson, type);

					if (homeActivityResultBean != null){
						String parkId = homeActivityResultBean.getParkId();
						// parentId must be non-null, or this comparison throws inside the stream
						// and reaches onError.
						if (parentId.equals(parkId)){

							return homeActivityResultBean;
						}
					}
					return null;

				});

	}

	private Observable<ResultPageBean<List<HomeActivityListBean>>> loadRemote(String parkId,int pageIndex,
																			  int pageSize) {

		return model.getPopularActivityList(parkId,pageIndex,pageSize)
				.compose(SchedulersCompat.applyIoSchedulers());
	}

	@Inject
	void attachToView(){
		view.setPresenter(this);
	}

	@Override
	public void loadActivities(String parkId,int pageIndex,int pageSize) {

		// concat subscribes to the network source only after the cache source completes, so the
		// view can get the cached page first and the network page second.
		Subscription subscription = Observable.concat(loadCache(parkId), loadRemote(parkId,pageIndex,pageSize))
				.compose(SchedulersCompat.applyIoSchedulers())
				.doOnSubscribe(() -> view.onLoadComplete())
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(() -> view.finishLoad())
				.subscribe(new ResultSubscriber<ResultPageBean<List<HomeActivityListBean>>>() {
					@Override
					public void onError(ErrorBean bean) {
						view.onLoadFail(bean);
					}

					@Override
					public void onData(ResultPageBean<List<HomeActivityListBean>> data) {
						// A cache miss arrives here as null and is skipped without touching the
						// view.
						if (data == null){
							return;
						}
						List<HomeActivityListBean> list = data.getData();
						view.showActiveList(list);

						// Only pages not flagged as local cache post the refresh event.
						if (!data.isLocalCacheData()) {
							HomeActivityRefreshBusBean homeActivityRefreshBusBean = new HomeActivityRefreshBusBean();
							EventBus.getDefault().post(homeActivityRefreshBusBean);
						}
					}
				});

		addSubscription(subscription);
	}

	@Override
	public void unBindPresent() {
		onUnSubscribe();
	}
}
