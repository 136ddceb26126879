/*
 * Turns login screen actions into network calls and feeds the results back to the view. Each
 * public method builds a Gson JSON body, wraps it as an application/json RequestBody, calls the
 * matching LoginApi endpoint and wraps the call in show/hide callbacks before routing data or an
 * ErrorBean to a View method. Every subscription goes through HttpDelegate.addSubscription, and
 * unBindPresent hands them to onUnSubscribe. Dagger runs the constructor first and then
 * attachToView, which gives the view its presenter.
 */
package com.cyrotec.ftthemepark.person.login.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.person.login.api.LoginApi;
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Des: 登录注册中间层
 */
public class LoginPresenter extends HttpDelegate implements LoginContract.Presenter {
    private final LoginApi api;
    private final LoginContract.View view;
    private HashMap<String, String> params;

    @Inject
    public LoginPresenter(LoginContract.View view, LoginApi api) {
        this.view = view;
        this.api = api;

        params = new HashMap<>();
    }

    @Override
    public void loginByToken(String token, String version) {

        // For loginByToken("abc", "5.0") the body serializes as
        // {"clientType":1,"loginToken":"abc","version":"5.0"}; a null token or version is written
        // as a JSON null rather than dropped.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(LoginApi.clientTypeKey,1);
        jsonObject.addProperty(LoginApi.loginTokenKey, token);
        jsonObject.addProperty(LoginApi.versionKey, version);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Because doOnSubscribe comes before subscribeOn(mainThread), showLoading runs on the
        // Android main thread whichever thread subscribes; doOnTerminate fires after both success
        // and error, so hideLoading follows either outcome.
        addSubscription(api.memberDirectLogin(requestBody)
                .compose(SchedulersCompat.<ResultBean<LoginBean>>applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<LoginBean>(){

                    // Token login reports to its own pair, onTokenLoginSuccess and
                    // onTokenLoginFail, while the other logins share onLoginSuccess and
                    // onLoadFail.
                    @Override
                    public void onData(LoginBean loginBean) {
                        view.onTokenLoginSuccess(loginBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onTokenLoginFail(errorBean);
                    }
                }));
    }

    @Override
    public void loginByWeChat(String wechatCode) {
        // Only the WeChat authorization code is sent, with no clientType field, so the code "xyz"
        // gives {"code":"xyz"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(LoginApi.codeKey, wechatCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        addSubscription(api.weChatLogin(requestBody)
                .compose(SchedulersCompat.<ResultBean<LoginBean>>applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<LoginBean>() {
                    @Override
                    public void onData(LoginBean validBean) {
                        view.onLoginSuccess(validBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }


    /**
     * Method injection: LoginPresenterMembersInjector calls this right after the constructor, and
     * it can do so because the method is package-private in the same package. Registering with the
     * view here means the view only receives a presenter that is fully built.
     */
    @Inject
    void attachToView() {
        view.setPresenter(this);
    }

    @Override
    public void sendVerificationCode(String areaCode, String cellphone) {
        // Area code and number go as separate fields, phoneAreaCode and phoneNumber, and neither
        // is checked here, so empty strings reach the server unchanged.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(LoginApi.phoneAreaCodeKey, areaCode);
        jsonObject.addProperty(LoginApi.phoneNumberKey, cellphone);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Sending a code has its own showSendingCode/hideSendingCode pair, separate from the login
        // indicator, and a successful ValidBean goes to onVerificationSent.
        addSubscription(api.sendRegisterMessage(requestBody)
                .compose(SchedulersCompat.<ResultBean<ValidBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showSendingCode();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideSendingCode();
                    }
                })
                .subscribe(new ResultSubscriber<ValidBean>() {

                    @Override
                    public void onData(ValidBean validBean) {
                        view.onVerificationSent(validBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void fetchMutoneAuthSign() {
        // A GET with no body: the sign arrives in onMutoneAuthSignLoaded and failures in
        // onLoadFail, wrapped in the Mutone loading pair.
        addSubscription(api.getMutoneAuthorizationSign()
                .compose(SchedulersCompat.<ResultBean<MutoneAuthSignBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showMutoneLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideMutoneLoading();
                    }
                })
                .subscribe(new ResultSubscriber<MutoneAuthSignBean>() {

                    @Override
                    public void onData(MutoneAuthSignBean mutoneAuthSign) {
                        view.onMutoneAuthSignLoaded(mutoneAuthSign);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    /**
     * Delegates to HttpDelegate.onUnSubscribe, the counterpart of the addSubscription calls above.
     * doOnTerminate does not run on unsubscribe, so a request cut short this way skips its hide
     * callback.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void loginByThirdParty(final String openid, final String accountType, final String nickName, final String avatar) {

        // The mapping to openId, accountType, nickName, headImgUrl and clientType 1 goes by
        // argument position, because LoginContract names the second and third parameters type and
        // noticeName.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(LoginApi.openIdKey, openid);
        jsonObject.addProperty(LoginApi.accountTypeKey, accountType);
        jsonObject.addProperty(LoginApi.nickNameKey, nickName);
        jsonObject.addProperty(LoginApi.headImgUrlKey, avatar);
        jsonObject.addProperty(LoginApi.clientTypeKey,1);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        addSubscription(api.memberThirdLogin(requestBody)
                .compose(SchedulersCompat.<ResultBean<LoginBean>>applyIoSchedulers())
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
                .subscribe(new ResultSubscriber<LoginBean>() {
                    @Override
                    public void onData(LoginBean loginBean) {
                        view.onLoginSuccess(loginBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

}
