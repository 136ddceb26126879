/*
 * Runs the album order detail screen's network calls through AlbumApi and hands each result to the
 * View it was built with. Every method builds an Rx chain, registers it with addSubscription and
 * routes the payload to a matching view callback. Load failures go to onLoadFail, while print and
 * refund failures go to showActionError. The album list is also cached in the application under a
 * key chosen by order type, and unBindPresent empties both keys.
 */
package com.cyrotec.ftthemepark.album.albumorderdetail.presenter;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailBean;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PrintPromptBean;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class AlbumOrderDetailPresenter extends HttpDelegate implements AlbumOrderDetailContract.Presenter {

    AlbumOrderDetailContract.View view;
    private AlbumApi apiService;

    @Inject
    public AlbumOrderDetailPresenter(AlbumOrderDetailContract.View view, AlbumApi apiService) {
        // A null view is rejected here. The presenter then registers itself with the view so the
        // view can call back into it.
        this.view = Preconditions.checkNotNull(view);
        this.view.setPresenter(this);
        this.apiService = apiService;
    }

    @Override
    public void loadAlbumList(String orderId, final int type, final int pageIndex, final int pageSize) {
        // Only orderId is sent. pageIndex and pageSize are handed back unchanged to showAlbumList,
        // and type only picks the cache key and the bought flag.
        addSubscription(apiService.getOrderPhotoList(orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str));
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // Runs whether the request completes or fails, so the loading indicator is
                    // hidden in both cases.
                    view.hideLoading();
                })
                .doOnNext(o -> {
                    // Runs before onData, so the cache is written before the view sees the list.
                    // Types 1 and 3 go under is_buy_album and all others under not_buy_album. For
                    // example, type 3 gives is_buy_album and isTrueBuy true, while type 2 gives
                    // not_buy_album and false. A payload that is not a List throws
                    // ClassCastException here.
                    ThemeParkApplication.getInstance().saveCacheTListData((type == 1 || type ==3) ? "is_buy_album" : "not_buy_album", (List<?>) o);
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        List<PhotoMapBean.PhotoEntity> taskEntityList = (List<PhotoMapBean.PhotoEntity>) o;
                        view.showAlbumList(taskEntityList, pageIndex, type == 1 || type ==3, pageSize);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void loadPrintPrompt(String orderId) {
        // No loading indicator is shown for this request. A payload that isn't a PrintPromptBean
        // fails the cast in onData.
        addSubscription(apiService.getPrintPrompt(orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        PrintPromptBean printPromptBean = (PrintPromptBean)o;
                        view.showPrintPrompt(printPromptBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void printAlbum(String orderId, int printtype) {
        // The body is a JSON object holding only orderId; printtype is not sent. For orderId A1
        // the body is {"orderId":"A1"}, posted as UTF-8 JSON to deleteOrder.
        JsonObject params = new JsonObject();
        params.addProperty("orderId", orderId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        addSubscription(apiService.deleteOrder(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str));
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    view.hideLoading();
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        view.showPrintSuccess();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showActionError(errorBean);
                    }
                }));
    }

    @Override
    public void refundOrder(String orderId, int printtype) {
        // Builds the same orderId-only JSON body as printAlbum, but posts it to cancelOrder;
        // success ends in showRefundSuccess.
        JsonObject params = new JsonObject();
        params.addProperty("orderId", orderId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        addSubscription(apiService.cancelOrder(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str));
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    view.hideLoading();
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        view.showRefundSuccess();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showActionError(errorBean);
                    }
                }));
    }

    @Inject
    public void initView() {
        view.setPresenter(this);
    }

    @Override
    public void loadOrderDetail(String orderId) {
        // The snapshot order is fetched by id and cast to OrderDetailBean before showOrderDetail.
        // Errors take the load path to onLoadFail.
        addSubscription(apiService.getSnapshotOrderById(orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str));
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    view.hideLoading();
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        OrderDetailBean orderDetailBean = (OrderDetailBean)o;
                        view.showOrderDetail(orderDetailBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Both cache keys are reset to empty lists so cached album lists don't outlive this
        // screen. Then onUnSubscribe is called for the subscriptions added above.
        ThemeParkApplication.getInstance().saveCacheTListData("is_buy_album", new ArrayList<>());
        ThemeParkApplication.getInstance().saveCacheTListData("not_buy_album", new ArrayList<>());
        onUnSubscribe();
    }
}
