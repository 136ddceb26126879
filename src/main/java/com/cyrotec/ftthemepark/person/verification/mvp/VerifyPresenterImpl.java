/*
 * Presenter that turns view actions into VerifyService calls and routes the replies back to the
 * view. Each request is an Rx chain: IO schedulers are applied, a start hook and an end hook show
 * and hide the matching progress indicator, and a ResultSubscriber splits the outcome into onData
 * and onError. Every subscription is registered with addSubscription from HttpDelegate, and
 * unBindPresent tears them down through the inherited onUnSubscribe. Construction alone is not
 * enough. Dagger must also run bindView so the view learns its presenter.
 */
package com.cyrotec.ftthemepark.person.verification.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.person.verification.api.VerifyService;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class VerifyPresenterImpl extends HttpDelegate implements VerifyContract.VerifyPresenter {


    private final VerifyContract.VerifyView view;
    private final VerifyService api;
    private HashMap<String, String> params;

    @Inject
    public VerifyPresenterImpl(VerifyContract.VerifyView view, VerifyService api) {

        this.view = view;
        this.api = api;
        params = new HashMap<>();
    }

    /**
     * Run by the members injector right after the constructor. Until then the view has no
     * presenter.
     */
    @Inject
    void bindView(){
        view.setPresenter(this);
    }

    @Override
    public void bindPhoneByThirdLogin(String phoneAreaCode, final String phoneNumber, String validateCode, String openId, String accountType, String nickName, String headImgUrl, String imei) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(VerifyService.OPEN_ID, openId);
        jsonObject.addProperty(VerifyService.ACCOUNT_TYPE, accountType);
        jsonObject.addProperty(VerifyService.NICK_NAME, nickName);
        jsonObject.addProperty(VerifyService.HEAD_IMG_URL, headImgUrl);
        jsonObject.addProperty(VerifyService.PHONE_NUMBER_PARAM, phoneNumber);
        jsonObject.addProperty(VerifyService.PHONE_AREA_CODE, phoneAreaCode);
        jsonObject.addProperty(VerifyService.VALIDATE_CODE, validateCode);
        // Added as a number, so it serializes as 1, not "1".
        jsonObject.addProperty(VerifyService.CLIENT_TYPE, 1);
        // Sent as a raw JSON body, not a form, which is why the service method takes @Body
        // RequestBody.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Registering the subscription lets unBindPresent cancel it along with the others.
        addSubscription(api.bindPhoneByThirdLogin(body)
                .compose(SchedulersCompat.<ResultBean<LoginBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // subscribeOn(mainThread) sits after this hook, so the hook runs on the
                        // Android main thread when the chain is subscribed.
                        view.showProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate fires on both completion and error. It does not fire when
                        // the subscription is cancelled first, so an unbind mid-request leaves
                        // hideProgress uncalled.
                        view.hideProgress();
                    }
                })
                .subscribe(new ResultSubscriber<LoginBean>() {

                    @Override
                    public void onData(LoginBean data) {
                        view.showLogin(data);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        // Reports through onLoadFail from BaseView, not a method declared in the
                        // contract.
                        view.onLoadFail(error);

                    }
                }));
    }

    @Override
    public void updateMessages(String ids, int type) {
        // The view never hears about this call: both callbacks are empty, so success and failure
        // alike are dropped.
        addSubscription(api.updateMultipleMessage(ids, type)
                .compose(SchedulersCompat.<ResultBean<LoginBean>>applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<LoginBean>() {
                    @Override
                    public void onData(LoginBean data) {

                    }

                    @Override
                    public void onError(ErrorBean error) {

                    }
                }));
    }

    @Override
    public void queryTips(final String key5110) {
        // The start and end hooks are empty, so no progress indicator runs for tip queries.
        addSubscription(api.queryAllTips(key5110)
                .compose(SchedulersCompat.<ResultBean<RuleTipBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ResultSubscriber<RuleTipBean>() {
                    @Override
                    public void onData(RuleTipBean data) {
                        // Copies the requested key onto the reply before the view sees it, so a
                        // view that asked for several keys can tell the replies apart.
                        data.setKey(key5110);
                        view.showRuleTip(data);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onQueryTipsFail(error);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Call this when the view goes away, so in-flight requests stop reaching it.
        this.onUnSubscribe();
    }

    @Override
    public void quickLogin(String phoneAreaCode, String phoneNumber, String validateCode, String openId, String accountType, String nickName, String headImgUrl, String imei) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(VerifyService.PHONE_NUMBER_PARAM, phoneNumber);
        jsonObject.addProperty(VerifyService.PHONE_AREA_CODE, phoneAreaCode);
        jsonObject.addProperty(VerifyService.CLIENT_TYPE, 1);
        jsonObject.addProperty(VerifyService.VALIDATE_CODE, validateCode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        //快速登录
        addSubscription(api.memberQuickLogin(body)
                .compose(SchedulersCompat.<ResultBean<LoginBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideProgress();
                    }
                })
                .subscribe(new ResultSubscriber<LoginBean>() {

                    @Override
                    public void onData(LoginBean data) {
                        // An exception thrown by the view while showing the login is printed and
                        // swallowed, so it does not escape onData.
                        try {
                            view.showLogin(data);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onLoadFail(error);

                    }
                }));
    }

    @Override
    public void sendMessage(String phoneAreaCode, String phoneNumber, String flag) {
        // Sent as form fields. It uses the validate progress pair, so a send-code request and a
        // login request each drive their own indicator.
        addSubscription(api.sendMessage(phoneAreaCode, phoneNumber, flag)
                .compose(SchedulersCompat.<ResultBean<ValidBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                        view.showValidateProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideValidateProgress();
                    }
                })
                .subscribe(new ResultSubscriber<ValidBean>() {
                    @Override
                    public void onData(ValidBean data) {

                        view.showValidResult(data);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onValidateFail(error);

                    }
                }));
    }
}
