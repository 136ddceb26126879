/*
 * Drives the phone-number change over ChangePhoneApi and reports each step to an attached
 * ChangePhoneContract.View. sendCode requests a code. verifyOriginalPhone checks that code and,
 * on success, records it and runs a pre-registration check. The check either hands control back to
 * the view or calls changePhone directly. changePhone sends two stored codes: the old one, set
 * from outside, and the new one, recorded by verification.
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
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 修改手机号
 */

public class ChangePhonePresenter extends HttpDelegate implements ChangePhoneContract.Presenter{
    private static final String TAG = "ChangePhonePresenter";
    private ChangePhoneApi apiService;
    /**
     * Stays null until attachView runs. Every request callback uses it, so attachView must come
     * before any request.
     */
    private ChangePhoneContract.View view;

    /**
     * Set only by setOldValidateCode. changePhone sends whatever it holds, which is null if it was
     * never set.
     */
    private String oldValidateCode;

    /**
     * Holds the code that verifyOriginalPhone last had accepted. sendCode resets it to null, so a
     * code from an earlier round is never sent after a new code is requested.
     */
    private String newValidateCode;

    @Inject
    public ChangePhonePresenter(ChangePhoneApi apiService) {
        this.apiService = apiService;
    }

    /**
     * Asks the server whether the number is pre-registered. A pre-registered number goes back to
     * the view through onNewPhoneRequired. Any other number goes straight into changePhone with
     * the same area code and number.
     */
    private void checkPreRegister(String areaCode, String newPhoneNumber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("newPhoneNumber",newPhoneNumber);
        jsonObject.addProperty("phoneAreaCode",areaCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Subscription subscription = apiService.checkPhoneIsPreRegister(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() ->{
                    // subscribeOn(AndroidSchedulers.mainThread()) follows this doOnSubscribe, so
                    // RxJava runs showProgress on the main thread. Moving the subscribeOn above
                    // the doOnSubscribe would change that.
                    view.showProgress(ThemeParkApplication.getInstance().getString(R.string.wait_str));
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()->{
                    // doOnTerminate fires on both completion and error, so progress is hidden
                    // whichever way the request ends.
                    view.hideProgress();
                })
                .subscribe(new ResultSubscriber<PreRegisterBean>() {
                    @Override
                    public void onData(PreRegisterBean preRegisterBean) {
                        //是否预注册用户
                        if (preRegisterBean.isIsPreRegister()){
                            view.onNewPhoneRequired(areaCode,newPhoneNumber);
                        }else{
                            changePhone(areaCode,newPhoneNumber);
                        }
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onLoadFail(error);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Posts the code, number and area code to verifyNewPhoneCode, for example
     * {"validateCode":"1234","phoneNumber":N,"phoneAreaCode":"86"}. A rejected code goes to
     * onVerifyFailed and leaves newValidateCode unchanged.
     */
    @Override
    public void verifyOriginalPhone(String areaCode,String originalPhoneNumber, String validateCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("validateCode", validateCode);
        jsonObject.addProperty("phoneNumber", originalPhoneNumber);
        jsonObject.addProperty("phoneAreaCode", areaCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Subscription subscription = apiService.verifyNewPhoneCode(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() ->{
                    view.showProgress(ThemeParkApplication.getInstance().getString(R.string.wait_str));
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()->{
                    view.hideProgress();
                })
                .subscribe(new ResultSubscriber<ValidBean>() {
                    @Override
                    public void onData(ValidBean validResultStr) {
                        // The code is stored before the pre-registration check runs, because that
                        // check can call changePhone at once, and changePhone reads
                        // newValidateCode.
                        newValidateCode = validateCode;
                        view.onOriginalVerified(validateCode);
                        checkPreRegister(areaCode,originalPhoneNumber);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onVerifyFailed(error);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 改变手机号
     */
    @Override
    public void changePhone(String enterPhoneAreaCode, String enterPhonePhone) {
        // The body combines state from earlier steps with this call's arguments. Either code field
        // may be null if its step has not happened.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("oldValidateCode", oldValidateCode);
        jsonObject.addProperty("newPhoneNumber", enterPhonePhone);
        jsonObject.addProperty("phoneAreaCode", enterPhoneAreaCode);
        jsonObject.addProperty("newValidateCode", newValidateCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Subscription subscription = apiService.changePhone(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() ->{
                    view.showProgress(ThemeParkApplication.getInstance().getString(R.string.wait_str));
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()->{
                    view.hideProgress();
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String s) {
                        view.onPhoneChanged();
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        // On failure the view gets the generic error first and then
                        // onChangeFailed.
                        view.onLoadFail(error);
                        view.onChangeFailed();
                    }
                });
        addSubscription(subscription);
    }

    public void setOldValidateCode(String validateCode){
        oldValidateCode = validateCode;
    }

    /**
     * Links the presenter and view both ways: the view is stored here, and setPresenter hands the
     * view this presenter.
     */
    public void attachView(ChangePhoneContract.View view) {
        String message = "setView() called with: view = [" + view + "]";
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void sendCode(String areaCode, String phoneNumber) {
        // The code is cleared before the request goes out, so until verification succeeds again
        // changePhone cannot send a code that was verified for an earlier request.
        newValidateCode = null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phoneNumber", phoneNumber);
        jsonObject.addProperty("phoneAreaCode", areaCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Subscription subscription = apiService.sendNewPhoneCode(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() ->{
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
                        view.onLoadFail(error);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    // Method-injection hook invoked by the generated members injector
    @Inject
    void injectDependencies() {
    }
}
