/*
 * Loads a park's article list in two stages, first from the local cache and then from the network,
 * and pushes each result to the view. loadArticles concatenates the cache and network observables,
 * so a matching cached page is shown before the fresh one. Only network results post a
 * HomeActivityRefreshBusBean. Subscriptions are registered with addSubscription, and unBindPresent
 * calls onUnSubscribe. bindView must run after construction so that the view holds this presenter.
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

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ArticlePresenter extends HttpDelegate implements ArticleContract.Presenter {

    @NonNull
    private final ArticleContract.View view;

    @NonNull
    private final ArticleApi api;

    /**
     * 构造方法
     * */
    @Inject
    public ArticlePresenter(@NonNull ArticleContract.View view, ArticleApi articleApi) {
        // Fails at once on a null view, since bindView and every callback below use it.
        this.view = Preconditions.checkNotNull(view);
        this.api = articleApi;
    }

    /**
     * Runs during member injection, after the constructor, and hands this presenter to the view.
     */
    @Inject
    void bindView(){
        view.setPresenter(this);
    }

    @Override
    public void loadArticles(String parkId, int pageIndex, int pageSize) {

        // concat subscribes to the network request only after the cache observable completes, so a
        // cached page reaches onData first. showLoading runs when the chain is subscribed, and
        // hideLoading runs on completion or on error.
        addSubscription(
                Observable.concat(loadCachedArticles(parkId), requestArticles(parkId, pageIndex, pageSize))
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(()->{
                    view.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()->{
                    view.hideLoading();
                })
                .subscribe(new ResultSubscriber<ResultPageBean<List<HomeActivityListBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<HomeActivityListBean>> listResultPageBean) {
                        // The cache stage emits null when no usable cache exists, and that
                        // emission is skipped here.
                        if (listResultPageBean == null)
                            return;

                        List<HomeActivityListBean> activityList = listResultPageBean.getData();
                        
                        view.showArticles(activityList);

                        // Cached data posts no event; only a page from the network posts
                        // HomeActivityRefreshBusBean.
                        if (!listResultPageBean.isLocalCacheData())
                        EventBus.getDefault().post(new HomeActivityRefreshBusBean());
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // A failure in either stage goes to onLoadFail. Data already shown from
                        // the cache stays on screen.
                        view.onLoadFail(errorBean);
                    }
                })
        );
    }

    private Observable<ResultPageBean<List<HomeActivityListBean>>> requestArticles(String parkId, int pageIndex, int pageSize){
        return api.getPopularActivityList(parkId, pageIndex, pageSize).compose(SchedulersCompat.applyIoSchedulers());
    }

    private Observable<ResultPageBean<List<HomeActivityListBean>>> loadCachedArticles(String parkId){
        // Appending "" gives just() a non-null String even if getCacheData returns null; in that
        // case the string is the text "null".
        return Observable.just(ThemeParkApplication.getInstance().getCacheData(AppConstants.CACHE_HOME_ACTIVITY_LIST_KEY, "") + "")
                .map((cacheString)->{
                    ArticleCacheType type = new ArticleCacheType(ArticlePresenter.this);
                    ResultPageBean<List<HomeActivityListBean>> listResultPageBean = new Gson().fromJson(cacheString, type.getType());
                    // One fixed key holds the cache for every park, so a page saved for another
                    // park is dropped. For example, a cached parkId "A" with a request for "B"
                    // emits null. parkId must not be null here.
                    if(listResultPageBean != null && parkId.equals(listResultPageBean.getParkId())) {
                        return listResultPageBean;
                    } else {
                        return null;
                    }
                });
    }

    /**
     * Releases the subscriptions that loadArticles added.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
