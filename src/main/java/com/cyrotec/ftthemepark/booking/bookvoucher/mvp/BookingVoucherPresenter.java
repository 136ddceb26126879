/*
 * Loads a voucher in two network steps, marks single reservations as used, and reports each result
 * to its view. loadVoucher fetches the voucher, then mergeVoucherStatus queries the same order
 * again and copies the manual-confirm flag and per-person status onto the first result before
 * passing it to the view. The loading indicator stays up across both requests and is hidden only
 * when the second one ends or the first one fails. useVoucher posts parkId and reservationId as
 * JSON. Every subscription goes through addSubscription, and unBindPresent calls onUnSubscribe.
 */
package com.cyrotec.ftthemepark.booking.bookvoucher.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.booking.api.BookingApi;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class BookingVoucherPresenter extends HttpDelegate implements BookingVoucherContract.Presenter {

    private BookingApi service;
    private BookingVoucherContract.View view;

    @Inject
    public BookingVoucherPresenter(BookingVoucherContract.View view, BookingApi service) {
        // The view must not be null, but the service is stored without a check.
        this.view = Preconditions.checkNotNull(view);
        this.service = service;
    }

    @Inject
    public void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void useVoucher(int parkId, int reservationId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parkId", parkId);
        jsonObject.addProperty("reservationId", reservationId);
        // The body is the JSON text, for example {"parkId":12,"reservationId":345}, sent as UTF-8
        // application/json.
        RequestBody parkUpdateUserBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The subscribeOn(mainThread) placed after doOnSubscribe makes showLoading run on the main
        // thread. The request itself keeps the schedulers set earlier by applyIoSchedulers.
        addSubscription(service.confirmToUseReservationAsync(parkUpdateUserBody).compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    view.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    view.hideLoading();
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        view.onVoucherUsed();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // A failure here is reported through onLoadFail, not showError, so the
                        // view does not react the same way as to a failed load.
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    /**
     * Matches people by id. Each person in the second response updates the status, status text and
     * update time of every person in the first list with the same id. People found in only one
     * list are left unchanged, and of the second response's other fields, only isManualConfirm is
     * copied.
     */
    private void mergeVoucherStatus(BookingVoucherBean voucher, String orderId) {
        addSubscription(service.queryMyReservationDelayAsync(orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        BookingVoucherBean _voucher = (BookingVoucherBean) data;
                        if (_voucher != null) {
                            voucher.setManualConfirm(_voucher.isManualConfirm());
                            List<BookingVoucherBean.BookingPersonEntity> personSource = voucher.getPersonList();
                            List<BookingVoucherBean.BookingPersonEntity> personTarget = _voucher.getPersonList();
                            // If either list is missing, only the manual-confirm flag is copied.
                            if (personSource != null && personTarget != null) {
                                BookingVoucherBean.BookingPersonEntity targetPerson;
                                for (BookingVoucherBean.BookingPersonEntity sourcePerson : personTarget) {
                                    for (BookingVoucherBean.BookingPersonEntity p : personSource) {
                                        if(sourcePerson.getId() == p.getId()){
                                            targetPerson = p;
                                            targetPerson.setBookingStatus(sourcePerson.getBookingStatus());
                                            targetPerson.setBookingStatusStr(sourcePerson.getBookingStatusStr());
                                            targetPerson.setUpdateTime(sourcePerson.getUpdateTime());
                                        }
                                    }
                                }
                            }
                        }
                        view.showVoucher(voucher);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // A failed status query is not shown as an error. The first voucher is
                        // shown without the merged statuses.
                        view.showVoucher(voucher);
                    }
                }));
    }

    @Override
    public void loadVoucher(String orderId) {
        addSubscription(service.queryMyReservationV5328Async(orderId).compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        BookingVoucherBean voucher = (BookingVoucherBean) data;
                        // The indicator is left up on purpose. The onError below hides it itself,
                        // because this chain has no doOnTerminate.
                        mergeVoucherStatus(voucher, orderId);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.hideLoading();
                        view.showError(errorBean);
                    }
                }));
    }

}
