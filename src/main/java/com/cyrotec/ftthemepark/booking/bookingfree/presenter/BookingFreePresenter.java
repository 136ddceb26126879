/*
 * Fetches free-booking data for an item and a time and hands the result to the view. The
 * subscription is kept so that unBindPresent can cancel it.
 */
package com.cyrotec.ftthemepark.booking.bookingfree.presenter;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.booking.api.BookingApi;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class BookingFreePresenter extends HttpDelegate implements BookingFreeContract.BookingFreePresenterContract{

    private BookingFreeContract.BookingFreeContractView view;
    private BookingApi api;

    @Inject
    public BookingFreePresenter(BookingFreeContract.BookingFreeContractView view, BookingApi api){
        // A null view fails here at construction, while api is stored without a check.
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    @Inject
    public void bindPresenter(){
        view.setPresenter(this);
    }

    @Override
    public void requestBooking(int itemId, int timeId) {

        // Loading is shown on subscribe and hidden on terminate, which covers both success and
        // error. Placing subscribeOn(mainThread) after doOnSubscribe makes showLoading run on the
        // main thread. The lambdas capture itemId and timeId, so showBooking receives the same
        // pair that was requested.
        addSubscription(api.queryItemBookingFreeTimeListV5214(itemId, timeId)
        .compose(SchedulersCompat.applyIoSchedulers())
        .doOnSubscribe(() -> view.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .doOnTerminate(() -> view.hideLoading())
        .subscribe(new ResultSubscriber<Object>() {
            @Override
            public void onData(Object o) {
                // The result is taken to be a BookingInfoBean, and any other type throws
                // ClassCastException at this cast.
                BookingInfoBean bookingInfoBean = (BookingInfoBean) o;
                view.showBooking(itemId, timeId, bookingInfoBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                view.onLoadFail(errorBean);
            }
        }));

    }

    @Override
    public void unBindPresent() {
        // Delegates to onUnSubscribe from HttpDelegate, the counterpart of the addSubscription
        // call in requestBooking.
        onUnSubscribe();
    }
}
