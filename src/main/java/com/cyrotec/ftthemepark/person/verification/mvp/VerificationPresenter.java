/*
 * Turns the verification screen's input into JSON request bodies, posts them through
 * VerificationApi and reports results to View. Every request follows the same chain: show a
 * loading indicator on subscribe, hide it when the stream terminates, then cast the payload and
 * call a success callback, or pass the ErrorBean to a failure callback. Each Subscription is
 * registered with HttpDelegate through addSubscription, and unBindPresent hands teardown back to
 * it. attachView must run after construction so the view holds this presenter.
 */
package com.cyrotec.ftthemepark.person.verification.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.person.verification.api.VerificationApi;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class VerificationPresenter extends HttpDelegate implements VerificationContract.Presenter{

    private final VerificationContract.View view;
    private final VerificationApi api;

    private HashMap<String,String> params;

    /**
     * Dagger calls this constructor first and attachView afterwards through the members injector.
     */
    @Inject
    public VerificationPresenter(VerificationContract.View view, VerificationApi api) {
        this.view = view;
        this.api = api;

        params = new HashMap<>();
    }

    @Override
    public void quickLogin(String phoneAreaCode,String phoneNumber, String validCode,String openId,String accountType,String nickName,String headImgUrl) {
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty(VerificationApi.phoneNumber,phoneNumber);
        jsonObject.addProperty(VerificationApi.phoneAreaCode,phoneAreaCode);
        // clientType is always sent as the number 1 by the login and bind requests.
        jsonObject.addProperty(VerificationApi.clientType,1);
        jsonObject.addProperty(VerificationApi.validateCode,validCode);

        // The body is the JsonObject's serialized text sent as UTF-8 JSON, matching the @Body
        // parameter of the endpoint.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), jsonObject.toString());

        addSubscription(api.memberQuickLogin(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // A failed cast or an exception from the view callback is printed and
                        // swallowed, so the view then receives neither onLoginSuccess nor
                        // onLoadFail.
                        try{
                            LoginBean bean = (LoginBean) data;
                            view.onLoginSuccess(bean);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        // onLoadFail is not declared in View, so it is inherited from BaseView.
                        view.onLoadFail(error);
                    }
                }));
    }

    @Override
    public void bindPhone(String code,String phoneAreaCode,String phoneNumber, String validCode,String openId,String accountType,String nickName,String headImgUrl) {
        // Null-safe comparison: only the exact string "1" takes the code-based path; for example,
        // "2" or null goes to the third-party bind with openId, nickName and headImgUrl.
        if ("1".equals(accountType)){
            // bindPhoneByCode takes phoneNumber before phoneAreaCode, the reverse of bindPhone's
            // parameters, and this call passes them in that order.
            bindPhoneByCode(code, phoneNumber, phoneAreaCode, validCode);
        }else {
            bindPhoneByThirdLogin(phoneAreaCode, phoneNumber, validCode, openId, accountType, nickName, headImgUrl);
        }
    }

    /**
     * Posts to the WeChat bind endpoint with the code, phone, verification code and clientType;
     * openId and the profile fields are not included.
     */
    private void bindPhoneByCode(String code, String phoneNumber, String phoneAreaCode,
                                 String
            validCode) {
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty(VerificationApi.code,code);
        jsonObject.addProperty(VerificationApi.phoneNumber,phoneNumber);
        jsonObject.addProperty(VerificationApi.phoneAreaCode,phoneAreaCode);
        jsonObject.addProperty(VerificationApi.validateCode,validCode);
        jsonObject.addProperty(VerificationApi.clientType,1);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), jsonObject.toString());

        addSubscription(api.bindPhoneNumByWeChatLogin(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // No try block surrounds this cast, unlike in quickLogin.
                        LoginBean bean = (LoginBean) data;
                        view.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onLoadFail(error);
                    }
                }));
    }
    /**
     * Sends the third-party identity and profile fields along with the phone and verification
     * code. accountType is passed through as received, so the server sees the same value that
     * chose this path.
     */
    private void bindPhoneByThirdLogin(String phoneAreaCode,String phoneNumber, String validCode,String openId,String accountType,String nickName,String headImgUrl) {
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty(VerificationApi.openId,openId);
        jsonObject.addProperty(VerificationApi.accountType,accountType);
        jsonObject.addProperty(VerificationApi.nickName,nickName);
        jsonObject.addProperty(VerificationApi.headImgUrl,headImgUrl);
        jsonObject.addProperty(VerificationApi.phoneNumber,phoneNumber);
        jsonObject.addProperty(VerificationApi.phoneAreaCode,phoneAreaCode);
        jsonObject.addProperty(VerificationApi.validateCode,validCode);
        jsonObject.addProperty(VerificationApi.clientType,1);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), jsonObject.toString());

        addSubscription(api.bindPhoneNumByThirdLogin(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        LoginBean bean = (LoginBean) data;
                        view.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onLoadFail(error);
                    }
                }));
    }


    /**
     * Dagger runs this method after the constructor; it registers this presenter with the view,
     * which has no presenter to call until then.
     */
    @Inject
    void attachView(){
        view.setPresenter(this);
    }

    @Override
    public void sendValidateCode(String phoneAreaCode,String mPhoneNum) {

        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty(VerificationApi.phoneAreaCode,phoneAreaCode);
        jsonObject.addProperty(VerificationApi.phoneNumber,mPhoneNum);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), jsonObject.toString());

        addSubscription(api.sendRegisterMessage(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showSendCodeLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideSendCodeLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        ValidBean bean = (ValidBean) data;
                        view.onSendCodeSuccess(bean);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onSendCodeFail(error);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
