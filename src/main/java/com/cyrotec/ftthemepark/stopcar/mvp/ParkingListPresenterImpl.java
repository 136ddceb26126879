/*
 * Presenter for the parking list view, built the same way as StopCarPresenterImpl. It keeps the
 * view and a StopCarApi, and it binds itself to the view in registerPresenter after injection.
 * unBindPresent hands off to HttpDelegate's onUnSubscribe.
 */
package com.cyrotec.ftthemepark.stopcar.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.stopcar.api.StopCarApi;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ParkingListPresenterImpl extends HttpDelegate implements ParkingListContract.ParkingListPresenter {

	private final ParkingListContract.ParkingListView view;
	private final StopCarApi model;

	@Inject
	public ParkingListPresenterImpl(@NonNull ParkingListContract.ParkingListView view,StopCarApi model) {
		this.view = Preconditions.checkNotNull(view);
		this.model = model;
	}

	@Override
	public void loadParkingLists(int parkingType,String keywords) {
		Subscription subscription = model.getParkingList(parkingType)
				.compose(SchedulersCompat.applyIoSchedulers())
				.doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(() -> view.hideLoading())
				.subscribe(new ResultSubscriber<List<CarParkingInfoListBean>>() {
					@Override
					public void onData(List<CarParkingInfoListBean> parkingList) {
						view.showParkingLists(parkingList, keywords);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						view.onLoadFail(errorBean);
					}
				});
		addSubscription(subscription);
	}

	/**
	 * The members injector calls this right after construction, so the view only ever receives a
	 * fully built presenter.
	 */
	@Inject
	void registerPresenter() {
		/**
		 * 将该Presenter紧密绑定到View
		 */
		view.setPresenter(this);
	}

	@Override
	public void unBindPresent() {
		onUnSubscribe();
	}
}
