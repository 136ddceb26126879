/*
 * Sends a verification code for a phone number through ChangePhoneApi.sendNewPhoneCode and reports
 * to an attached SendCodeContract.View. It makes the same request as
 * ChangePhonePresenter.sendCode but keeps no code state, so a send made here leaves that
 * presenter's stored codes untouched.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.api.ChangePhoneApi;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 发送验证码
 */

public class SendCodePresenter extends HttpDelegate implements SendCodeContract.Presenter{
    private static final String TAG = "ChangePhonePresenter";
    private ChangePhoneApi apiService;
    /**
     * Null until attachView runs. The request callbacks call it, so attachView must come first.
     */
    private SendCodeContract.View view;

    @Inject
    public SendCodePresenter(ChangePhoneApi apiService) {
        this.apiService = apiService;
    }

    /**
     * Stores the view and hands it this presenter, so each side holds a reference to the other.
     */
    public void attachView(SendCodeContract.View view) {
        String message = "setView() called with: view = [" + view + "]";
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void sendCode(String areaCode, String phoneNumber) {
        // The body is JSON with phoneNumber and phoneAreaCode, sent as application/json in UTF-8.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phoneNumber", phoneNumber);
        jsonObject.addProperty("phoneAreaCode", areaCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Subscription subscription = apiService.sendNewPhoneCode(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() ->{
                    // subscribeOn(AndroidSchedulers.mainThread()) follows this doOnSubscribe, so
                    // showProgress runs on the main thread. doOnTerminate below hides progress on
                    // success or error.
                    view.showProgress(ThemeParkApplication.getInstance().getString(R.string.wait_str));
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()->{
                    view.hideProgress();
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String s) {
                        view.onCodeSent(areaCode, phoneNumber);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        // A failed send only reports the error, and onCodeSent is not called.
                        view.onLoadFail(error);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void unBindPresent() {
        // Pairs with the addSubscription call in sendCode through the inherited onUnSubscribe.
        onUnSubscribe();
    }

    // Method-injection hook invoked by the generated members injector
    @Inject
    void injectDependencies() {
    }
}
