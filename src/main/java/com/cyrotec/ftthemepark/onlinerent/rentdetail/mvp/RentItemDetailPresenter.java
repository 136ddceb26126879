/*
 * Presenter that loads a rental item's detail in two independent requests and sorts its stores by
 * distance from the cached last location. Each subscription goes through addSubscription, so
 * unBindPresent cancels them all at once. Results and errors go to the View given at
 * construction. The main request drives the loading indicator and reports failure via onLoadFail,
 * while the delayed request shows nothing while loading and reports via showError. Injection must
 * call attachPresenter after construction so the view holds this presenter.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.api.RentItemApi;
import com.cyrotec.ftthemepark.utils.LocationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RentItemDetailPresenter extends HttpDelegate
		implements RentItemDetailContract.Presenter{

	private RentItemDetailContract.View view;
	private RentItemApi api;

	@Inject
	public RentItemDetailPresenter(@NonNull RentItemDetailContract.View view,
								   RentItemApi api) {
		// Stops at once on a null view; the api is stored without a check.
		this.view = Preconditions.checkNotNull(view);
		this.api = api;
	}

	/**
	 * Method injection: the injector runs this right after the constructor, giving the view a
	 * reference back to this presenter.
	 */
	@Inject
	void attachPresenter()
	{
		this.view.setPresenter(this);
	}

	@Override
	public void fetchRentItemDetailDelay(String parkId, long itemId) {
		// The empty doOnSubscribe and doOnTerminate hooks mean this request shows no loading
		// indicator, unlike fetchRentItemDetail.
		addSubscription(api.fetchRentItemDetailDelay(parkId, itemId)
				.compose(SchedulersCompat.applyIoSchedulers())
				.doOnSubscribe(() -> {
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(() -> {
				})
				.subscribe(new ResultSubscriber<RentItemDetailDelayBean>() {
					@Override
					public void onData(RentItemDetailDelayBean rentItemDetailDelayBean) {
						view.showRentItemDetailDelay(rentItemDetailDelayBean);
					}

					@Override
					public void onError(ErrorBean error) {
						view.showError(error);
					}
				})
		);
	}

	@Override
	public void fetchRentItemDetail(String parkId, long itemId) {
		addSubscription(api.fetchRentItemDetail(parkId, itemId)
				.compose(SchedulersCompat.applyIoSchedulers())
				.doOnSubscribe(() -> {
					// Loading is shown on subscribe and hidden in doOnTerminate, which runs after
					// both completion and error, so either outcome clears the indicator.
					view.showLoading();
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(() -> {
					view.hideLoading();
				})
				.subscribe(new ResultSubscriber<RentItemDetailBean>() {
					@Override
					public void onData(RentItemDetailBean rentItemDetailBean) {
						view.showRentItemDetail(rentItemDetailBean);
					}

					@Override
					public void onError(ErrorBean error) {
						// Main detail failures go to onLoadFail, not to showError as in the
						// delayed request.
						view.onLoadFail(error);
					}
				})
		);
	}

	@Override
	public void sortStoresByDistance(final List<RentItemDetailDelayBean.StoreListEntity> rentalListBeen, final ThemeParkApplication myApplication) {
		// The distance work is wrapped in an Observable so it runs on the io scheduler and the
		// sorted list is delivered on the main thread.
		Observable<ArrayList<RentItemDetailDelayBean.StoreListEntity>> observable = Observable.create(new Observable.OnSubscribe<ArrayList<RentItemDetailDelayBean.StoreListEntity>>() {
			@Override
			public void call(Subscriber<? super ArrayList<RentItemDetailDelayBean.StoreListEntity>> subscriber) {

				// The last known coordinates come from the application cache as strings under
				// last_lat and last_lng and are parsed to doubles.
				double lat = Double.parseDouble(myApplication.getCacheData("last_lat", "").toString());
				double lng = Double.parseDouble(myApplication.getCacheData("last_lng", "").toString());

				// The cast means the caller's own list object is updated and sorted; no copy is
				// made.
				ArrayList<RentItemDetailDelayBean.StoreListEntity> listEntities = (ArrayList<RentItemDetailDelayBean.StoreListEntity>) rentalListBeen;

				for (int i = 0; i < rentalListBeen.size(); i++) {

					// Each store's distance runs from the cached location to that store's latitude
					// and longitude, and it is stored on the store for the sort below.
					double distance = LocationUtils.getDistance(lat, lng, listEntities.get(i).getLatitude(), listEntities.get(i).getLongitude());

					listEntities.get(i).setDistance(distance);

				}

				// Sorts in ascending order, nearest first. Example: stores at 800, 120 and 450 end
				// up ordered 120, 450, 800.
				Collections.sort(listEntities, (o1, o2) -> Double.compare(o1.getDistance(), o2.getDistance()));

				subscriber.onNext(listEntities);
				subscriber.onCompleted();
			}
		});

		Subscription subscription = observable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<ArrayList<RentItemDetailDelayBean.StoreListEntity>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// Without a usable cached location the stores are shown in their original order.
						view.showStoreList(new ArrayList<>(rentalListBeen));
					}

					@Override
					public void onNext(ArrayList<RentItemDetailDelayBean.StoreListEntity> storeListEntities) {
						view.showStoreList(storeListEntities);
					}

					@Override
					public void onStart() {
						super.onStart();
					}
				});

		// Registered like the fetch requests, so unBindPresent also cancels a sort that has not
		// finished.
		addSubscription(subscription);
	}

	@Override
	public void unBindPresent() {
		// Cancels every subscription registered through addSubscription; call it when the view
		// goes away.
		onUnSubscribe();
	}
}
