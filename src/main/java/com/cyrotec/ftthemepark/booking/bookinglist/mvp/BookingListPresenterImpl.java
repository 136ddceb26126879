/*
 * Loads one page of bookings in two steps: a first request for the list, then a second delayed
 * request whose status fields are merged into it. A loading indicator stays shown from the first
 * subscribe to the end of the second request. Every subscription goes through addSubscription, so
 * unBindPresent can release them together. openItemDetail makes no request and answers from the
 * park cache.
 */
package com.cyrotec.ftthemepark.booking.bookinglist.mvp;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.booking.api.BookingApi;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class BookingListPresenterImpl extends HttpDelegate implements BookingListContract.BookingListPresenter {

    private BookingListContract.BookingListView view;

    private BookingApi bookingModel;

    @Inject
    public BookingListPresenterImpl(BookingListContract.BookingListView view, BookingApi bookingApi){
        this.view = Preconditions.checkNotNull(view);
        this.bookingModel = bookingApi;
    }

    /**
     * Run by the members injector right after construction, so the view gets the presenter only
     * once it is fully built.
     */
    @Inject
    public void attachToView(){
        view.setPresenter(this);
    }

    @Override
    public void loadBookingList(int page, int size) {
        // showLoading runs when this request is subscribed; on success hideLoading is left to the
        // follow-up request, and on error it is called here.
        addSubscription(bookingModel
                .queryMyBookingItemListV5328(page, size)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        ResultPageBean<List<BookingItemBean>> resultPageBean = (ResultPageBean<List<BookingItemBean>>)data;
                        List<BookingItemBean> list = resultPageBean.getData();
                        // The same page and size are passed on, so both requests cover the same
                        // slice of bookings.
                        loadBookingPage(list, page, size);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.hideLoading();
                        view.onLoadFail(errorBean);

                    }
                }));

    }

    private void loadBookingPage(List<BookingItemBean> result, int page, int size) {

        addSubscription(bookingModel.queryMyBookingItemListDelay(page, size)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        ResultPageBean<List<BookingItemBean>> resultPageBean = (ResultPageBean<List<BookingItemBean>>)data;
                        List<BookingItemBean> newPage = resultPageBean.getData();
                        // If either list is missing, the first result is shown as it is, and it
                        // may itself be null.
                        if(result == null || newPage == null){
                            view.showBookingList(result);
                            return ;
                        }
                        // 按订单号把最新的预约状态写回已加载的列表
                        for(BookingItemBean newBean : newPage){
                            // Every old bean with a matching orderId is updated, so duplicates all
                            // change. With old A and B at status 1 and a new page holding only B
                            // at status 2, B becomes 2 along with its text and A stays at 1.
                            for(BookingItemBean oldBean : result){
                                if(newBean.getOrderId().equals(oldBean.getOrderId())){
                                    oldBean.setItemBookingStatus(newBean.getItemBookingStatus());
                                    oldBean.setItemBookingStatusStr(newBean.getItemBookingStatusStr());
                                }
                            }
                        }
                        view.showBookingList(result);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // A failed status request still shows the first list unchanged.
                        view.showBookingList(result);
                    }
                }));

    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void openItemDetail(BookingItemBean item) {
        // Read synchronously from ParkWaitCache, so the answer is only as fresh as that cache.
        boolean insidePark = ParkWaitCache.getInstance().isInsidePark(item.getParkId());
        view.showNavigationEntry(insidePark, item);
    }
}
