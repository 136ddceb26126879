/*
 * Sends and checks a second verification code through ChangePhoneApi and reports to an attached
 * NewPhoneContract.View. sendNewPhoneCode clears the stored code and requests a new one through
 * sendOldPhoneCode. verifyNewPhoneCode posts a code to verifyOldPhoneCode. On success it stores
 * that code, which callers read with getNewValidateCode.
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

public class NewPhonePresenter extends HttpDelegate implements NewPhoneContract.Presenter{
    private static final String TAG = "ChangePhonePresenter";
    private ChangePhoneApi apiService;
    /**
     * Null until attachView runs, and every callback uses it.
     */
    private NewPhoneContract.View view;

    /**
     * Holds the last code the server accepted. It is null before any verification and again after
     * each sendNewPhoneCode.
     */
    private String newValidateCode;

    @Inject
    public NewPhonePresenter(ChangePhoneApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public void verifyNewPhoneCode(String areaCode,String phoneNumber, String validateCode) {
        // The body carries only the code, for example {"validateCode":"1234"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("validateCode", validateCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Subscription subscription = apiService.verifyOldPhoneCode(requestBody)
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
                        // The code is recorded before the view is told, so a view reading
                        // getNewValidateCode inside onNewCodeVerified gets this code.
                        newValidateCode = validateCode;
                        view.onNewCodeVerified();
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        // A rejected code only reports the error and leaves the stored code as it
                        // was.
                        view.onLoadFail(error);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Returns null until a verification succeeds after the latest sendNewPhoneCode.
     */
    public String getNewValidateCode(){
        return newValidateCode;
    }

    public void attachView(NewPhoneContract.View view) {
        String message = "setView() called with: view = [" + view + "]";
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void sendNewPhoneCode(String areaCode, String newPhoneNumber) {
        // The code is cleared before the request goes out, so a code verified before the resend
        // can no longer be read. sendOldPhoneCode is called without a request body.
        newValidateCode = null;
        Subscription subscription = apiService.sendOldPhoneCode()
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() ->{
                    // Runs on the main thread because subscribeOn(AndroidSchedulers.mainThread())
                    // follows this doOnSubscribe. doOnTerminate hides progress whichever way the
                    // request ends.
                    view.showProgress(ThemeParkApplication.getInstance().getString(R.string.wait_str));
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()->{
                    view.hideProgress();
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String s) {
                        view.onNewCodeSent();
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
        // The inherited onUnSubscribe pairs with the addSubscription calls made by both requests.
        onUnSubscribe();
    }

    // Method-injection hook invoked by the generated members injector
    @Inject
    void injectDependencies() {
    }
}
