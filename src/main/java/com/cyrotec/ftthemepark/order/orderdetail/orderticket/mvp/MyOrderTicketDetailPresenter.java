/*
 * Drives the ticket order detail screen by turning each request from the view into one
 * OrderDetailApi call wrapped in an RxJava 1 chain. Most chains show a waiting state on subscribe
 * and clear it when the stream terminates. Each chain then casts the untyped payload to the bean
 * it expects and forwards either that bean or an ErrorBean to one view callback. Every
 * Subscription goes to the inherited addSubscription, and unBindPresent calls the inherited
 * onUnSubscribe. The view and api are the only shared state, and attachPresenter must run after
 * construction so that the view holds this presenter.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.mvp;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.order.detail.api.OrderDetailApi;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.cyrotec.ftthemepark.refund.mvp.RefundInfoBean;
import com.cyrotec.ftthemepark.ridesrescheduling.mvp.ChangeDetailBean;
import com.cyrotec.ftthemepark.scanticket.mvp.CheckTicketBean;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Requests share one view and keep no per-request state. If two calls overlap, the first to
 * terminate calls onDismissView while the second is still pending.
 */
public class MyOrderTicketDetailPresenter extends HttpDelegate
        implements TicketDetailContract.TicketDetailPresenter {

    /**
     * Final and set once in the constructor, so every callback of every request reaches this same
     * view instance.
     */
    private final TicketDetailContract.MyOrderTicketDetailContractView view;

    private final OrderDetailApi api;

    /**
     * Dagger builds this through MyOrderTicketDetailPresenterFactory, which then runs
     * attachPresenter. Calling the constructor directly skips that step, so the view's
     * setPresenter is not called.
     */
    @Inject
    public MyOrderTicketDetailPresenter(@NonNull TicketDetailContract.MyOrderTicketDetailContractView view, OrderDetailApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }


    /**
     * Submits the print for a scanned code, with the code sent as orderQrcode and fingerCode sent
     * as printerGuid. A success is cast to CheckTicketBean for onTicketChecked, and errors go to
     * onPrintError. This call shows and dismisses no waiting state.
     */
    @Override
    public void verifyQrCode(String qrCode, String fingerCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderQrcode",qrCode);
        jsonObject.addProperty("printerGuid",fingerCode);
        // The body is the serialized JsonObject sent as JSON with a UTF-8 charset. For example,
        // qrCode "abc" and fingerCode "p1" produce {"orderQrcode":"abc","printerGuid":"p1"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        Subscription subscription = api.printTicketOrder(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> {

                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(()->{

                        })
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object o) {
                                // The cast assumes printTicketOrder's payload is a
                                // CheckTicketBean. Any other type throws ClassCastException inside
                                // onData.
                                CheckTicketBean checkTicketBean = (CheckTicketBean) o;
                                view.onTicketChecked(checkTicketBean);
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                view.onPrintError(errorBean);
                            }
                        });
        addSubscription(subscription);
    }

    /**
     * Fetches the per-ticket QR code list for orderId and opens showTicketQrCodeDialog with it.
     * orderStatus is captured by the lambda and passed through unchanged, and failures go to
     * showOrderError.
     */
    @Override
    public void loadQRCodeList(String orderId, int orderStatus) {
        // In RxJava 1, a subscribeOn placed after doOnSubscribe decides the thread that hook runs
        // on, so mainThread here lets the hook call into the view's UI. doOnTerminate fires on
        // success and on error, but not when the subscription is cancelled before the stream ends.
        Subscription subscription = api.queryTicketOrderTicketStatusList(orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    // Here the waiting text goes through showMessage, where the other requests use
                    // showToast. The string is the same app_wait_moment resource in both cases.
                    view.showMessage(ThemeParkApplication.getInstance().getString(R.string.app_wait_moment));
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // Runs once the stream ends, so the waiting message is dismissed whether the
                    // request succeeded or failed.
                    view.onDismissView();
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The payload is expected to be a ResultPageBean whose getData holds the
                        // entity list. Because the cast is unchecked, a list of some other element
                        // type fails only later, when the view reads an element.
                        List<TicketDetailBean.TicketQRCodeListEntity>  detailBean = (List<TicketDetailBean.TicketQRCodeListEntity>) ((ResultPageBean) o).getData();
                        view.showTicketQrCodeDialog(detailBean, orderStatus);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showOrderError(errorBean);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Fetches refund details with custId and orderId. A RefundInfoBean goes to gotoRefundApply,
     * and failures go to showTicketError.
     */
    @Override
    public void loadRefundInfo(String custId, String orderId) {
        Subscription subscription = api.queryOrderDetailRefund(custId,orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> {
                            view.showToast(ThemeParkApplication.getInstance().getString(R.string.app_wait_moment));
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> {
                            view.onDismissView();
                        })
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object o) {
                                RefundInfoBean refundInfoBean = (RefundInfoBean) o;
                                view.gotoRefundApply(refundInfoBean);
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                view.showTicketError(errorBean);
                            }
                        });
        addSubscription(subscription);
    }

    /**
     * Same shape as loadRefundInfo, but a ChangeDetailBean goes to gotoRidesRescheduling.
     */
    @Override
    public void loadChangeDetail(String custId, String orderId) {
        Subscription subscription = api.queryOrderDetailChange(custId,orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> {
                            view.showToast(ThemeParkApplication.getInstance().getString(R.string.app_wait_moment));
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> {
                            view.onDismissView();
                        })
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object o) {
                                ChangeDetailBean changeDetailBean = (ChangeDetailBean) o;
                                view.gotoRidesRescheduling(changeDetailBean);
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                // onLoadFail is not declared in the contract interface, so it
                                // comes from BaseView.
                                view.onLoadFail(errorBean);
                            }
                        });
        addSubscription(subscription);
    }

    /**
     * Queries the order detail by orderId. The call is wrapped in showLoading and hideLoading
     * instead of the toast and dismiss pair the other requests use. A TicketDetailBean goes to
     * onTicketLoaded, and failures go to onLoadFail.
     */
    @Override
    public void loadTicketDetail(String custId, String orderId) {
        double latitude = Double.parseDouble(ThemeParkApplication.getInstance().getCacheData("last_lat","0")+"");
        double longitude = Double.parseDouble(ThemeParkApplication.getInstance().getCacheData("last_lng","0")+"");
        Subscription subscription = api.queryTicketOrderDetail(orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> {
                            view.showLoading();
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> {
                            view.hideLoading();
                        })
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object o) {
                                TicketDetailBean ticketDetail = (TicketDetailBean) o;
                                view.onTicketLoaded(ticketDetail);
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                view.onLoadFail(errorBean);
                            }
                        });
        addSubscription(subscription);
    }

    /**
     * Sends a body holding only orderId, for example {"orderId":"123"}, to deleteTicketOrder. The
     * success payload is ignored and the view just gets onDeleteSuccess, while failures go to
     * showTicketError.
     */
    @Override
    public void cancelOrder(String orderId, int orderStatus) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId",orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        Subscription subscription = api.deleteTicketOrder(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> {
                            view.showToast(ThemeParkApplication.getInstance().getString(R.string.app_wait_moment));
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> {
                            view.onDismissView();
                        })
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object o) {
                                view.onDeleteSuccess();
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                view.showTicketError(errorBean);
                            }
                        });
        addSubscription(subscription);
    }

    /**
     * Builds the same orderId body as cancelOrder but posts it to cancelTicketOrder. On success
     * the view gets onReload instead of onDeleteSuccess, and failures go to showTicketError.
     */
    @Override
    public void confirmOrder(String orderId, int orderStatus) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId",orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        Subscription subscription = api.cancelTicketOrder(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> {
                            view.showToast(ThemeParkApplication.getInstance().getString(R.string.app_wait_moment));
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> {
                            view.onDismissView();
                        })
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object o) {
                                view.onReload();
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                view.showTicketError(errorBean);
                            }
                        });
        addSubscription(subscription);
    }

    /**
     * Asks checkTicketOrderCanPrint whether the code can be printed, using the same body layout as
     * verifyQrCode. A CheckTicketBean opens showPrintTicketDialog, and errors are reported through
     * onDeleteError.
     */
    @Override
    public void scanTicket(String code, String printerGuid) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderQrcode",code);
        jsonObject.addProperty("printerGuid",printerGuid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        Subscription subscription = api.checkTicketOrderCanPrint(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> {
                            view.showToast(ThemeParkApplication.getInstance().getString(R.string.app_wait_moment));

                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> {
                            view.onDismissView();
                        })
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object o) {
                                CheckTicketBean checkTicketBean = (CheckTicketBean) o;
                                view.showPrintTicketDialog(checkTicketBean);
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                view.onDeleteError(errorBean);
                            }
                        });
        addSubscription(subscription);
    }

    @Inject
    void attachPresenter(){
        view.setPresenter(this);
    }

    /**
     * Delegates to the inherited onUnSubscribe, the counterpart of the addSubscription call that
     * every request ends with.
     */
    @Override
    public void unBindPresent() {
        this.onUnSubscribe();
    }

    /**
     * Fetches the refund and change button state without any waiting indicator. A success is cast
     * to TicketOrderDetailDelayBean and passed to updateDelayInfo, and the view receives nothing
     * when the request fails.
     */
    @Override
    public void loadDelayInfo(String custId, String orderId) {
        Subscription subscription = api.queryOrderDetailDelay(custId, orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        TicketOrderDetailDelayBean ticketOrderDetailDelayBean = (TicketOrderDetailDelayBean) o;
                        view.updateDelayInfo(ticketOrderDetailDelayBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        int code = errorBean.getErrCode();
                        String msg = errorBean.getErrMessage();
                    }
                });
        addSubscription(subscription);
    }

}
