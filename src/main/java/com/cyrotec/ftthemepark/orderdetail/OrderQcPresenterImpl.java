/*
 * Sends order QR requests through HttpTaskDelegate and forwards each response to the view. Every
 * request map carries the cached login id and token, each defaulting to "0", plus the order id.
 * Submits also carry the QR code. Results come back through onSuccess and onFail, which pass them
 * on only while the view reports itself active.
 */
package com.cyrotec.ftthemepark.orderdetail;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpTaskDelegate;
import com.cyrotec.ftthemepark.base.activity.Preconditions;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 订单 二维码
 */

public class OrderQcPresenterImpl extends HttpTaskDelegate implements OrderDetailContract.OrderQcPresenter {

    private OrderDetailContract.OrderQcView view;


    /**
     * Registers itself on the view, so the view has its presenter as soon as this constructor
     * returns.
     */
    public OrderQcPresenterImpl(@NonNull OrderDetailContract.OrderQcView view) {
        this.view = Preconditions.requireNonNull(view);
        this.view.setPresenter(this);
    }

    @Override
    protected void onSuccess(String result) {
        // A response arriving after the view stopped being active is dropped.
        if (view.isActive()) {
            view.loadSuccess(result);
        }
    }

    @Override
    protected void onFail(Call call, Exception e) {
        if (view.isActive()) {
            view.loadFail(call, e);
        }
    }

    @Override
    public void loadOrderQr(String url, String orderId) {
        HashMap<String, String> params = new HashMap<>();
        // The cast assumes the cached value is a String. With nothing cached, "0" is sent as the
        // id.
        String login_id = ((String) ThemeParkApplication.getInstance().getCacheData("login_id", "0"));
        params.put(OrderDetailContract.CUST_ID, login_id);
        params.put(OrderDetailContract.ORDER_ID, orderId);
        String login_token = ((String) ThemeParkApplication.getInstance().getCacheData("login_token", "0"));
        params.put(OrderDetailContract.TOKEN, login_token);
        // Both methods call this same method, so only the url and the parameters tell the requests
        // apart.
        onUpdateDataToGetServer(url, params);
    }

    @Override
    public void submitOrderQr(String url, String orderId, String qrCode) {
        HashMap<String, String> params = new HashMap<>();
        String login_id = ((String) ThemeParkApplication.getInstance().getCacheData("login_id", "0"));
        params.put(OrderDetailContract.CUST_ID, login_id);
        params.put(OrderDetailContract.ORDER_ID, orderId);
        // The only parameter that sets a submit apart from loadOrderQr.
        params.put(OrderDetailContract.QR_CODE, qrCode);
        String login_token = ((String) ThemeParkApplication.getInstance().getCacheData("login_token", "0"));
        params.put(OrderDetailContract.TOKEN, login_token);
        onUpdateDataToGetServer(url, params);
    }
}
