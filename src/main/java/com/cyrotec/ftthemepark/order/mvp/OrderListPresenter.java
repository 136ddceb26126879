/*
 * Loads the user's order lists and per-order details and pushes every result or ErrorBean to
 * OrderListContract.View. Order lists use a cache-then-network stream: for page 1 of orderType 0
 * in groups 0, 1, 2 or 6, a cached JSON page is emitted before the server response. A fresh first
 * page from the server is then written back under the same cache key on a background thread. Three
 * of the other calls wrap one API request in the view's show/hide loading state. All subscriptions
 * go through the inherited addSubscription and are torn down by unBindPresent's call to
 * onUnSubscribe.
 */
package com.cyrotec.ftthemepark.order.mvp;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherBean;
import com.cyrotec.ftthemepark.order.api.OrderApi;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.cyrotec.ftthemepark.utils.AppConstants;
import com.cyrotec.ftthemepark.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * @Description 我的订单Presenter
 *
 */

public class OrderListPresenter extends HttpDelegate implements OrderListContract.Presenter {


    /**
     * Receives every result and error; the constructor rejects a null view.
     */
    private OrderListContract.View view;
    /**
     * Source of every network Observable here; unlike view it is not null-checked.
     */
    private OrderApi api;

    @Inject
    public OrderListPresenter(@NonNull OrderListContract.View view, OrderApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * Under JSR-330 an injected method runs after constructor injection, so the view is handed
     * this presenter only once it is fully built.
     */
    @Inject
    void attachView() {
        this.view.setPresenter(this);
    }

    /**
     * Tears down through the inherited onUnSubscribe; every request in this class, including
     * background cache writes, is registered with addSubscription from the same base class.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    /**
     * Writes an empty string under one group's cache key. groupClass values other than 0, 1, 2 and
     * 6 have no key and are ignored. The key mapping must stay in step with cacheResult and
     * loadCachedOrders.
     */
    private void clearCacheData(int groupClass){
        switch (groupClass) {
            case 0:
                ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_ALL_ORDER_LIST_KEY, "");
                break;
            case 1:
                ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_PAYED_ORDER_LIST_KEY, "");
                break;
            case 2:
                ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_NOPAY_ORDER_LIST_KEY, "");
                break;
            case 6:
                ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_REFUSE_ORDER_LIST_KEY, "");
                break;
        }
    }

    @Override
    public void loadOrders(boolean isRefresh, String custId, int orderType, int groupClass, int page, int numbers) {

        // concat subscribes to the network stream only after the cache stream completes, so a
        // cached page reaches the view before the server page. The cache lookup itself already ran
        // on the caller's thread, because loadCachedOrders reads it before building its
        // Observable.
        Observable<ResultPageBean<List<MyOrderListBean>>> call = Observable.concat(loadCachedOrders(isRefresh, orderType, groupClass, page), fetchOrders(orderType, groupClass, page, numbers));

        // hideLoading fires once, when the network stream ends or when either stream fails; an
        // error in the cache stream stops concat before the network request is made.
        addSubscription(call
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<ResultPageBean<List<MyOrderListBean>>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showOrdersError(errorBean);
                        // Only error code -3 on orderType 0 removes this group's cached page, so
                        // the next non-refresh load of page 1 does not emit it again.
                        if (errorBean.getErrCode() == -3 && orderType == 0) {
                            clearCacheData(groupClass);
                        }
                    }

                    @Override
                    public void onData(ResultPageBean<List<MyOrderListBean>> pageBean) {
                        // A null page bean is skipped without notifying the view.
                        if (pageBean == null) {
                            return;
                        }

                        List<MyOrderListBean> orderBeens = pageBean.getData();

                        // The flag tells the view whether this emission came from cache; stored
                        // JSON carries true because cacheResult sets it before saving.
                        view.showOrders(pageBean.isLocalCacheData(), orderBeens);
                        // Only a network result for page 1 of orderType 0 is saved, matching the
                        // conditions under which loadCachedOrders reads. For example, page 2, or
                        // orderType 1, is shown but never stored.
                        if (page == 1 && !pageBean.isLocalCacheData() && orderType == 0) {
                            cacheResult(pageBean, groupClass);
                        }

                    }
                }));

    }

    /**
     * Serializes the page and stores it under the group's key on Schedulers.io(). The subscriber
     * ignores all events, so a failed write goes unreported. Because it uses addSubscription,
     * unBindPresent can also drop a pending write.
     */
    private void cacheResult(ResultPageBean<List<MyOrderListBean>> pageBean, int groupClass) {
        addSubscription(Observable
                .create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        // Set before serializing so the stored JSON reads back as cache data. This
                        // mutates the same bean already passed to showOrders.
                        pageBean.setLocalCacheData(true);
                        String json = JsonUtils.toJson(pageBean);
                        switch (groupClass) {
                            case 0:
                                ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_ALL_ORDER_LIST_KEY, json);
                                break;
                            case 1:
                                ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_PAYED_ORDER_LIST_KEY, json);
                                break;
                            case 2:
                                ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_NOPAY_ORDER_LIST_KEY, json);
                                break;
                            case 6:
                                ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_REFUSE_ORDER_LIST_KEY, json);
                                break;
                        }

                        subscriber.onNext(json);
                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String json) {

                    }
                }));
    }

    /**
     * Server request for one page holding up to numbers items; the shared SchedulersCompat
     * transformer decides its threads.
     */
    private Observable<ResultPageBean<List<MyOrderListBean>>> fetchOrders(int orderType, int groupClass, int page, int numbers) {
        return api
                .getGoodsOrderList(orderType, groupClass, page, numbers)
                .compose(SchedulersCompat.<ResultPageBean<List<MyOrderListBean>>>applyIoSchedulers());
    }

    /**
     * Emits exactly one value. When this is page 1, not a refresh, orderType 0, and groupClass has
     * a key, that value is the parsed cached page. Otherwise the string passed on is the initial
     * empty cachedResult.
     */
    private Observable<ResultPageBean<List<MyOrderListBean>>> loadCachedOrders(boolean isRefresh, int orderType, int groupClass, int page) {

        String cachedResult = "";
        // For example, page 1 with isRefresh false, orderType 0 and groupClass 2 reads
        // CACHE_NOPAY_ORDER_LIST_KEY. A refresh skips the cache, so only the server page is shown.
        if (page == 1 && !isRefresh && orderType == 0) {
            switch (groupClass) {
                case 0:
                    cachedResult += ThemeParkApplication.getInstance().getCacheData(AppConstants.CACHE_ALL_ORDER_LIST_KEY, "");
                    break;
                case 1:
                    cachedResult += ThemeParkApplication.getInstance().getCacheData(AppConstants.CACHE_PAYED_ORDER_LIST_KEY, "");
                    break;
                case 2:
                    cachedResult += ThemeParkApplication.getInstance().getCacheData(AppConstants.CACHE_NOPAY_ORDER_LIST_KEY, "");
                    break;
                case 6:
                    cachedResult += ThemeParkApplication.getInstance().getCacheData(AppConstants.CACHE_REFUSE_ORDER_LIST_KEY, "");
                    break;
            }

        }


        return Observable
                .just(cachedResult)
                .map(new Func1<String, ResultPageBean<List<MyOrderListBean>>>() {
                    @Override
                    public ResultPageBean<List<MyOrderListBean>> call(String json) {
                        // Gson needs the full generic type ResultPageBean<List<MyOrderListBean>>,
                        // which OrderListTypeToken supplies. Parsing happens at subscription, on
                        // the subscribing thread, since no scheduler is applied here.
                        Type type = new OrderListTypeToken(OrderListPresenter.this).getType();
                        return new Gson().fromJson(json, type);
                    }
                });
    }

    /**
     * orderId is echoed to showRelativeTicketPeople so the view can tie the result to the order
     * that asked for it.
     */
    @Override
    public void loadRelativeTicketPeople(String orderId) {
        // Placing subscribeOn(mainThread) after doOnSubscribe makes showLoading run on the main
        // thread; hideLoading runs after both success and error.
        addSubscription(api
                .getRelativeTicketPeopleDetail(orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<RelativeTicketPeopleBean>() {
                    @Override
                    public void onData(RelativeTicketPeopleBean relativeTicketPeopleBean) {
                        view.showRelativeTicketPeople(relativeTicketPeopleBean, orderId);
                    }

                    @Override
                    public void onError(ErrorBean errBean) {
                        view.showRelativePeopleError(errBean);
                    }
                }));
    }


    /**
     * position is passed through unchanged so the view can attach the QR list to the item that
     * requested it. Errors go to the generic onLoadFail.
     */
    @Override
    public void loadTicketQRCodes(String orderId,int position) {
        addSubscription(api
                .getTicketStatusList(orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<ResultPageBean<List<TicketDetailBean.TicketQRCodeListEntity>>>() {


                    @Override
                    public void onData(ResultPageBean<List<TicketDetailBean.TicketQRCodeListEntity>> resultPageBean) {
                        List<TicketDetailBean.TicketQRCodeListEntity> ticketQRCodeList = resultPageBean.getData();
                        view.showTicketQRCodes(ticketQRCodeList,position);
                    }

                    @Override
                    public void onError(ErrorBean errBean) {
                        view.onLoadFail(errBean);
                    }
                }));
    }

    /**
     * Follows the same loading and threading pattern as loadRelativeTicketPeople, fetching the
     * reservation for orderId via getMyReservation and reusing onLoadFail for errors.
     */
    public void loadVoucher(String orderId) {
        addSubscription(api
                .getMyReservation(orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<BookingVoucherBean>() {
                    @Override
                    public void onData(BookingVoucherBean bookingVoucherBean) {
                        view.showVoucher(bookingVoucherBean);
                    }

                    @Override
                    public void onError(ErrorBean errBean) {
                        view.onLoadFail(errBean);
                    }
                }));
    }

    /**
     * Sends orderId to the activeRelativeTicket endpoint and reports only the outcome. Any
     * successful response body is ignored and triggers showCancelSuccess, while an ErrorBean goes
     * to showCancelFailure. The loading indicator is left untouched.
     */
    public void cancelOrder(String orderId) {
        addSubscription(api
                .activeRelativeTicket(orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        view.showCancelSuccess();
                    }

                    @Override
                    public void onError(ErrorBean errBean) {
                        view.showCancelFailure(errBean);
                    }
                }));
    }
}
