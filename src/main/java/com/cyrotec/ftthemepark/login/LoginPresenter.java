/*
 * Builds the two login requests, by phone and by third-party account, as string maps of request
 * fields and hands each to the inherited onUpdateDataToGetServer with its own URL. Replies come
 * back through the onSuccess and onFail overrides, which pass the raw string or the failed call to
 * the view only while view.isActive() is true. The constructor calls setPresenter on the view, so
 * creating the presenter is what binds the two.
 */
package com.cyrotec.ftthemepark.login;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.mvp.HttpTaskDelegate;
import com.cyrotec.ftthemepark.base.activity.Preconditions;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LoginPresenter extends HttpTaskDelegate implements LoginContract.LoginPresenter {

    private LoginContract.LoginView view;

    public LoginPresenter(@NonNull LoginContract.LoginView view) {
        this.view = Preconditions.requireNonNull(view);
        this.view.setPresenter(this);
    }

    @Override
    protected void onSuccess(String string) {
        // A reply that arrives after the view reports inactive is dropped, so loadSuccess and
        // loadFail are never reached on an inactive view.
        if (view.isActive()){
            view.loadSuccess(string);
        }
    }

    @Override
    protected void onFail(Call call, Exception e) {
        if (view.isActive()){
            view.loadFail(call, e);
        }
    }

    @Override
    public void loginByPhone(String custName, String pwd, String operIP, String deviceId) {
        // Map keys are the field names the server reads; both login methods fill their own set and
        // share the same inherited sender.
        Map<String, String> parKV = new HashMap<>();
        parKV.put("custName", custName);
        parKV.put("pwd", pwd);
        parKV.put("operIP", operIP);
        parKV.put("deviceId", deviceId);

        onUpdateDataToGetServer("https://park.example/api/services/Assistant/customer/LoginCust", parKV);
    }

    @Override
    public void loginByThirdParty(String custUid, String custName, String custPhoto, String operIP, String flag, String deviceId) {
        Map<String, String> parKV = new HashMap<>();
        parKV.put("custUid", custUid);
        parKV.put("custName", custName);
        parKV.put("custPhoto", custPhoto);
        parKV.put("operIP", operIP);
        parKV.put("flag", flag);
        parKV.put("deviceId", deviceId);

        onUpdateDataToGetServer("https://park.example/api/services/Assistant/customer/ThirdLogin", parKV);
    }
}
