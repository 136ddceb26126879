/*
 * Drives the hotel order screen. Each public method starts one HotelApi request, registers it
 * through HttpDelegate's addSubscription, and passes the result or an ErrorBean to the view. The
 * view is the only shared state: it is passed in at construction, and the presenter registers
 * itself with it after injection. Checkout runs as a chain: loadUnpaidOrder looks for an unpaid
 * order for the same hotel and dates and shows it if one exists, or else places the new order
 * through submitPayOrder. cancelOrder removes an order by its id.
 */
package com.cyrotec.ftthemepark.hotel.submit.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.booking.mvp.CustomerBaseInfoBean;
import com.cyrotec.ftthemepark.hotel.api.HotelApi;
import com.cyrotec.ftthemepark.hotel.mvp.HotelRoomDetailBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class HotelOrderPresenterImpl extends HttpDelegate implements HotelOrderContract.HotelOrderPresenter {

    /**
     * The callback target for every request result; all UI changes go through it.
     */
    private HotelOrderContract.HotelOrderView view;
    private HotelApi api;

    @Inject
    public HotelOrderPresenterImpl(HotelOrderContract.HotelOrderView hotelOrderView,HotelApi api) {
        this.view = Preconditions.checkNotNull(hotelOrderView);
        this.api = api;
    }

    /** Injected after construction: registers this presenter with its view. */
    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        // Calls HttpDelegate's onUnSubscribe, the counterpart of the addSubscription calls below.
        onUnSubscribe();
    }

    @Override
    public void loadRoomInfo(int hotelId,int num,String startDate,String endDate,String roomTypeCode) {
        // Placing subscribeOn after doOnSubscribe makes showLoading run on the Android main
        // thread. doOnTerminate hides the indicator whether the request succeeds or fails.
        addSubscription(api.getRoomInfo(hotelId,num,startDate,endDate,roomTypeCode)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<HotelRoomInfoBean>() {
                    @Override
                    public void onData(HotelRoomInfoBean data) {
                        view.showRoomInfo(data);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showRoomInfoError(errorBean);
                    }
                })
        );
    }

    @Override
    public void loadReservationRule() {
        // The tip key is fixed, so this always fetches the hotel reservation agreement, and it
        // shows no loading indicator.
        addSubscription(api.queryAllTips("HotelReservationAgreement")
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<RuleTipBean>() {
                    @Override
                    public void onData(RuleTipBean data) {
                        view.showReservationRule(data);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                })
        );
    }

    @Override
    public void loadUnpaidOrder(int hotelId, String planDate,String leaveDate,String payRequest) {
        // There is no doOnTerminate here. The indicator stays up through the unpaid check and,
        // when there is no unpaid order, into submitPayOrder, which shows it again and hides it
        // when the order request ends.
        addSubscription(api.getUnpaidOrder(hotelId,planDate,leaveDate)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<HotelUnpaidOrderBean>() {
                    @Override
                    public void onData(HotelUnpaidOrderBean data) {
                        if(data!=null){ //有待支付，给用户提示
                            view.hideLoading();
                            view.showUnpaidOrder(data);
                        }else{  //无待支付，直接支付
                            // payRequest is the caller's JSON string, passed unchanged as the
                            // order request body.
                            submitPayOrder(payRequest);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.hideLoading();
                        view.onLoadFail(errorBean);
                    }
                })
        );
    }

    @Override
    public void cancelOrder(String orderId) {
        // The body is a one-field JSON object: for example, orderId "A1" becomes {"orderId":"A1"}.
        JsonObject object = new JsonObject();
        object.addProperty("orderId",orderId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),object.toString());
        addSubscription(api.cancelOrder(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // The response content is ignored; any call to onData counts as success.
                        view.onCancelSuccess();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                })
        );
    }

    /**
     * Called only from loadUnpaidOrder, when the check found no unpaid order. Its errors go to the
     * general onLoadFail.
     */
    private void submitPayOrder(String jsonStr){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonStr);
        addSubscription(api.buildOrder(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<PayOrderBean>() {
                    @Override
                    public void onData(PayOrderBean data) {
                        view.showPayOrder(data);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                })
        );
    }

    @Override
    public void loadDiscounts(int parkId,int usageScenarios,double amount) {
        JsonObject object = new JsonObject();
        object.addProperty("parkId",parkId);
        object.addProperty("usageScenarios",usageScenarios);
        // amount is sent as a string. For example, parkId 3, usageScenarios 2 and amount 199.0
        // produce {"parkId":3,"usageScenarios":2,"amount":"199.0"}.
        object.addProperty("amount",String.valueOf(amount));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),object.toString());
        // This request shows no loading indicator, and a failure goes to showDiscountError rather
        // than onLoadFail.
        addSubscription(api.queryCouponList(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<ResultPageBean<List<PayOrderDiscountBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<PayOrderDiscountBean>> data) {
                        // The response is a paged wrapper; only the inner list is passed on.
                        List<PayOrderDiscountBean> list = data.getData();
                        view.showDiscounts(list);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showDiscountError(errorBean);
                    }
                })
        );
    }

    @Override
    public void loadCustomerInfo() {
        // Runs without a loading indicator and passes the result to showCustomerInfo.
        addSubscription(api.getCustomerBaseInfo()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<CustomerBaseInfoBean>() {
                    @Override
                    public void onData(CustomerBaseInfoBean data) {
                        view.showCustomerInfo(data);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                })
        );
    }

    @Override
    public void loadRoomDetail(int hotelId, String planDate) {
        addSubscription(api.getRoomDetail(hotelId,planDate)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<HotelRoomDetailBean>() {
                    @Override
                    public void onData(HotelRoomDetailBean data) {
                        // hotelId and planDate are taken from the call's arguments and returned
                        // together with the data.
                        view.showRoomDetail(data,hotelId,planDate);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                })
        );
    }
}
