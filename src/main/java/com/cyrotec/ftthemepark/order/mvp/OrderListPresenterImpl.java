/*
 * Drives the order list screen. loadOrders emits a cached first page when allowed, then the
 * network page, both through the same subscriber, and writes a fresh first page back to a cache
 * slot chosen by orderStatus. The other methods each make one request through OrderApi and forward
 * the result or ErrorBean to the matching view callback, passing back the position or pid they
 * were given. Every request is registered with addSubscription, so unBindPresent can drop them
 * through onUnSubscribe. Dagger builds the instance and then calls attachView, which hands this
 * presenter to the view.
 */
package com.cyrotec.ftthemepark.order.mvp;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.order.api.OrderApi;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.cyrotec.ftthemepark.utils.AppConstants;
import com.cyrotec.ftthemepark.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 订单列表
 */
public class OrderListPresenterImpl extends HttpDelegate implements OrderListContract.Presenter {
    private OrderListContract.View view;

    private OrderApi api;

    /**
     * The view is checked for null here, while api is stored unchecked.
     */
    @Inject
    public OrderListPresenterImpl(@NonNull OrderListContract.View view, OrderApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * concat subscribes to the network stream only after the cache stream completes, so a cached
     * page always reaches showOrders before the network page. Example: page 1, isRefresh false,
     * total 0, orderStatus 1 reads the paid-orders slot and shows it, then shows and caches the
     * network page. With page 2 nothing is read and only the network page is shown. hideLoading
     * runs once, after both finish or on the first error.
     */
    @Override
    public void loadOrders(final boolean isRefresh, String apiUrl,final int total, final int orderStatus, final int page, final int pageSize) {
        Observable<ResultPageBean<List<MyOrderListBean>>> netObservable =
                fetchOrders(total,orderStatus,page,pageSize);

        addSubscription(Observable.concat(loadFromCache(isRefresh, total, orderStatus, page),
                netObservable)
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<ResultPageBean<List<MyOrderListBean>>>() {

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showOrdersError(errorBean);

                        // Error code -3 on a request with total 0 wipes the cached page for this
                        // status, so the next first-page load finds nothing cached for it.
                        if(errorBean.getErrCode() == -3 && total == 0) {
                            clearCache(orderStatus);
                        }
                    }

                    @Override
                    public void onData(ResultPageBean<List<MyOrderListBean>> goodOrderListBeanResultPageBean) {
                        // The cache stream yields null when the slot was not read or is empty;
                        // that case is skipped without touching the view.
                        if(goodOrderListBeanResultPageBean == null) {
                            return;
                        }
                        List<MyOrderListBean> goodOrderListBeen = goodOrderListBeanResultPageBean.getData();

                        view.showOrders(goodOrderListBeanResultPageBean.isLocalCacheData(), goodOrderListBeen);

                        // Only a network result for page 1 with total 0 is cached, which is the
                        // only case loadFromCache reads, so a page that came from the cache is
                        // never saved again.
                        if(page == 1 && goodOrderListBeanResultPageBean.isLocalCacheData() == false) {
                            if(total == 0) {
                                saveToCache(goodOrderListBeanResultPageBean, orderStatus);
                            }
                        }
                    }
                }));
    }

    /**
     * Writes an empty string into the slot instead of removing it; statuses other than 0, 1, 2 and
     * 6 have no slot and are ignored.
     */
    private void clearCache(int orderStatus) {
        switch (orderStatus) {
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

    private Observable<ResultPageBean<List<MyOrderListBean>>> fetchOrders(int total, int orderStatus, int page, int pageSize) {
        return api.queryGoodsOrderList(total,orderStatus, page, pageSize)
                .compose(SchedulersCompat.<ResultPageBean<List<MyOrderListBean>>>applyIoSchedulers());
     }


    /**
     * Runs on an io thread. It marks the page as local before serializing, so that when
     * loadFromCache reads it back, showOrders is told it is cached. Results and errors are dropped
     * by the empty subscriber.
     */
    private void saveToCache(ResultPageBean goodOrderListBeanResultPageBean, int orderStatus) {
        addSubscription(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                goodOrderListBeanResultPageBean.setLocalCacheData(true);
                String goodOrderListBean = JsonUtils.toJson2(goodOrderListBeanResultPageBean);

                // Same status-to-key mapping as clearCache and loadFromCache; a new status needs a
                // case in all three.
                switch (orderStatus) {
                    case 0:
                        ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_ALL_ORDER_LIST_KEY, goodOrderListBean);
                        break;
                    case 1:
                        ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_PAYED_ORDER_LIST_KEY, goodOrderListBean);
                        break;
                    case 2:
                        ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_NOPAY_ORDER_LIST_KEY, goodOrderListBean);
                        break;
                    case 6:
                        ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_REFUSE_ORDER_LIST_KEY, goodOrderListBean);
                        break;
                }

                subscriber.onNext(goodOrderListBean);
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
                    public void onNext(String s) {

                    }
                }));

    }

    /**
     * Reads a slot only for the first page of a non-refresh load with total 0. In every other case
     * the string stays empty, and the stream still emits one item, so concat always moves on to
     * the network.
     */
    private Observable<ResultPageBean<List<MyOrderListBean>>> loadFromCache(final boolean isRefresh,
                                                                   final int total, final int orderStatus, final int page) {
        String cacheOrderData = "";

        if(page == 1 && isRefresh == false && total == 0) {
            switch (orderStatus) {
                case 0://全部订单
                    cacheOrderData = cacheOrderData + ThemeParkApplication
                            .getInstance().getCacheData(AppConstants.CACHE_ALL_ORDER_LIST_KEY, "");
                    break;
                case 1://已付款
                    cacheOrderData = cacheOrderData + ThemeParkApplication
                            .getInstance().getCacheData(AppConstants.CACHE_PAYED_ORDER_LIST_KEY, "");
                    break;
                case 2://待付款
                    cacheOrderData = cacheOrderData + ThemeParkApplication
                            .getInstance().getCacheData(AppConstants.CACHE_NOPAY_ORDER_LIST_KEY, "");
                    break;
                case 6://拒绝支付订单
                    cacheOrderData = cacheOrderData + ThemeParkApplication
                            .getInstance().getCacheData(AppConstants.CACHE_REFUSE_ORDER_LIST_KEY, "");
                    break;
            }
        }

        Observable<ResultPageBean<List<MyOrderListBean>>> localObservable = Observable.just(cacheOrderData)
                .map(new Func1<String, ResultPageBean<List<MyOrderListBean>>>() {
                    @Override
                    public ResultPageBean<List<MyOrderListBean>> call(String s) {
                        // A TypeToken subclass keeps the generic type
                        // ResultPageBean<List<MyOrderListBean>> at runtime, which Gson needs to
                        // build the list elements as MyOrderListBean.
                        Type type = new OrderListTypeToken(OrderListPresenterImpl.this).getType();

                        return new Gson().fromJson(s, type);
                    }
                });

        return localObservable;
    }


    /**
     * apiUrl goes straight to the request, and position is echoed to showTicketQRCodes so the view
     * can tell which row the codes belong to. The raw ResultSubscriber hands back Object, so the
     * page and its data are cast without checks.
     */
    @Override
    public void loadTicketQRCodes(String apiUrl, final int position) {
        addSubscription(api.queryTicketOrderTicketStatusList(apiUrl)
                .compose(SchedulersCompat
                        .applyIoSchedulers())
                        .doOnSubscribe(() -> view.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> view.hideLoading())

                        .subscribe(new ResultSubscriber() {
                            @Override
                            public void onData(Object data) {
                                ResultPageBean resultPageBean = (ResultPageBean) data;

                                List<TicketDetailBean.TicketQRCodeListEntity> ticketQRCodeList = (List) resultPageBean.getData();

                                view.showTicketQRCodes(ticketQRCodeList, position);
                            }

                            @Override
                            public void onError(ErrorBean error) {
                                // Failures go to the general onLoadFail from the base view, not to
                                // a dedicated callback.
                                view.onLoadFail(error);
                            }
                        }));
    }

    /**
     * Called by OrderListPresenterMembersInjector right after construction.
     */
    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    /**
     * Shows the dedicated relative-people loading state on subscribe but ends with the general
     * hideLoading; pid is passed back with the result.
     */
    @Override
    public void loadRelativeTicketPeople(String pid) {
        addSubscription(api.getRelativeTicketPeopleDetail(pid)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(()->view.showRelativePeopleLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()->view.hideLoading())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onData(Object data) {
                        RelativeTicketPeopleBean relativeTicketPeopleBean = (RelativeTicketPeopleBean)data;

                        view.showRelativeTicketPeople(relativeTicketPeopleBean, pid);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.showRelativePeopleError(error);
                    }
                }));
    }

    /**
     * Sends the id as a one-property JSON body to activeRelativeTicket, with no loading state
     * shown around it; the view hears only success or failure.
     */
    @Override
    public void cancelPiaowuOrder(String piaowuOrderId) {

        JsonObject data = new JsonObject();
        data.addProperty("piaowuOrderId", piaowuOrderId);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());

        addSubscription(api.activeRelativeTicket(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(()->{})
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()->{})
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onData(Object data) {
                        view.showCancelSuccess();
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.showCancelFailure(error);
                    }
                }));
    }
}
