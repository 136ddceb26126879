/*
 * Presenter for the code step of account closing: it asks the server to send a cancellation code,
 * then checks the code the user typed. Each call shows the wait text on subscribe, on the main
 * thread, and calls onDismissRequested when the request ends. A passed check hands the typed code
 * back through onVerifyPassed. attachView must run first, because every callback uses the stored
 * view.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.api.DestroyAccountApi;
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class DestroyVerifyPresenter extends HttpDelegate implements VerifyCodeContract.VerifyCodePresenter {

    private DestroyAccountApi service;
    private VerifyCodeContract.VerifyCodeContractView view;

    @Inject
    public DestroyVerifyPresenter(DestroyAccountApi service) {
        this.service = service;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void verifyPhoneCode(String areaCode,String phoneNum, String code) {

        // The body keys are validateCode, phoneNumber and phoneAreaCode. The values go in exactly
        // as given, with no trimming or checks here.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("validateCode",code);
        jsonObject.addProperty("phoneNumber",phoneNum);
        jsonObject.addProperty("phoneAreaCode",areaCode);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(
                service.verificationCancelMessage(requestBody)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> view.showMessage(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> view.onDismissRequested())
                        .subscribe(new ResultSubscriber<ValidBean>() {
                            // The contents of ValidBean are never read: reaching onData counts as
                            // a pass. The code forwarded to the view is the one passed in, not
                            // anything from the response.
                            @Override
                            public void onData(ValidBean validBean) {

                                view.onVerifyPassed(code);
                            }

                            // Every failure reported here goes to onCodeError, not to onLoadFail.
                            @Override
                            public void onError(ErrorBean bean) {

                                view.onCodeError();
                            }
                        })
        );
    }

    /**
     * Stores the view and registers this presenter with it. Both sendCancelCode and
     * verifyPhoneCode assume this has already run.
     */
    public void attachView(VerifyCodeContract.VerifyCodeContractView itemView) {
        view = itemView;
        view.setPresenter(this);
    }

    @Override
    public void sendCancelCode(String areaCode,String phoneNum) {

        // Unlike verifyPhoneCode, a failure here goes to onLoadFail. onDismissRequested still runs
        // when the request ends.
        addSubscription(
                service.sendCancelMessage()
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> view.showMessage(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> view.onDismissRequested())
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object o) {

                                view.onCodeSent();
                            }

                            @Override
                            public void onError(ErrorBean bean) {

                                view.onLoadFail(bean);
                            }
                        })
        );

    }
}
