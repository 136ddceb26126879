/*
 * Drives the booking topic screen by turning view requests into BookingApi calls and pushing the
 * results back to the view. Each load method builds an Rx chain on IO schedulers and subscribes
 * with a ResultSubscriber, which splits the outcome into onData and onError. Each Subscription is
 * registered with the inherited HttpDelegate, so unBindPresent can cancel all of them. The view
 * arrives through the constructor, and attachView must run afterwards to hand this presenter back
 * to it.
 */
package com.cyrotec.ftthemepark.booking.bookingtopic.mvp;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.booking.api.BookingApi;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class BookingTopicPresenter extends HttpDelegate implements BookingTopicContract.BookingTopicPresenterContract {

	private BookingApi bookingService;
	private BookingTopicContract.BookingTopicViewContract view;

	@Inject
	public BookingTopicPresenter(BookingTopicContract.BookingTopicViewContract view, BookingApi bookingService) {
		// A null view fails here at construction, rather than inside a later callback.
		this.view = Preconditions.checkNotNull(view);
		this.bookingService = bookingService;
	}

	/**
	 * Method injection runs this after construction, so the view receives the presenter only once
	 * the object is fully built.
	 */
	@Inject
	public void attachView() {
		view.setPresenter(this);
	}

	@Override
	public void unBindPresent() {
		// Cancels every subscription added through addSubscription, so no callback reaches the
		// view after teardown.
		onUnSubscribe();
	}

	@Override
	public void loadBookingInfo(final int parkItemId, final int bookingProjectId) {
		// Progress shows on subscribe and hides on completion or error. doOnSubscribe sits above
		// subscribeOn(mainThread), so showProgress runs on the main thread.
		Subscription subscription = bookingService.queryItemBookingTimeListV5214(parkItemId, bookingProjectId)
				.compose(SchedulersCompat.applyIoSchedulers())
				.doOnSubscribe(() -> view.showProgress())
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(() -> view.hideProgress())
				.subscribe(new ResultSubscriber<BookingInfoBean>() {
					@Override
					public void onData(BookingInfoBean data) {
						view.showBookingInfo(parkItemId, bookingProjectId, data);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						view.showInfoError(errorBean);
					}
				});
		addSubscription(subscription);

	}

	@Override
	public void loadTopics(int parkId) {
		// 0 is treated as no park: no request is made, and neither showTopics nor onLoadFail is
		// called.
		if (parkId == 0)
			return;
		Subscription subscription = bookingService.queryParkItemListForBookingV526(parkId)
				.compose(SchedulersCompat.applyIoSchedulers())
				.doOnTerminate(() -> view.hideProgress())
				.subscribe(new ResultSubscriber<ResultPageBean<List<BookingTopicBean>>>() {
					@Override
					public void onData(ResultPageBean<List<BookingTopicBean>> data) {
						// Only the page's data list is passed on; the rest of ResultPageBean is
						// not used.
						List<BookingTopicBean> list = data.getData();
						view.showTopics(list);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						// Failures go to the base view's onLoadFail, whereas loadBookingInfo uses
						// showInfoError.
						view.onLoadFail(errorBean);
					}
				});
		addSubscription(subscription);

	}

	@Override
	public void checkBooking(int itemBookingProjectId) {
		// A 0 id skips the request, and the view gets no showCheckResult call.
		if (itemBookingProjectId == 0)
			return;
		Subscription subscription = bookingService.queryNavigationItemBookingInfo(itemBookingProjectId)
				.compose(SchedulersCompat.applyIoSchedulers())
				.subscribe(new ResultSubscriber<Boolean>() {
					@Override
					public void onData(Boolean data) {
						view.showCheckResult(data);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						// A failed check is reported as false, the same as a negative answer, so
						// the view never receives the error itself.
						view.showCheckResult(false);
					}
				});
		addSubscription(subscription);

	}
}
