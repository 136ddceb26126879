/*
 * Submits card activation for the activation view and also drives a countdown and a rule-tip
 * lookup. activateCard turns the holder list into JSON and encrypts it, using a key cut from the
 * cached login token, or CryptoUtils.encryptDefault when no token is cached. It then wraps the
 * result with the barcode, park and card type into a JSON body and posts it. Every request goes
 * through addSubscription so that unBindPresent can release them together through onUnSubscribe.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.utils.CryptoUtils;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.api.YearCardApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class ActivatePresenterImpl extends HttpDelegate implements ActivateCardContract.ActivatePresenter {

    @Inject
    public ActivatePresenterImpl(@NonNull ActivateCardContract.ActivateView view, YearCardApi api){
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    private ActivateCardContract.ActivateView view;
    private YearCardApi api;

    private List<MultipartBody.Part> createImageParts(List<File> imageFiles) {
        // 创建Part列表
        List<MultipartBody.Part> parts = new ArrayList<>(imageFiles.size());

        for (File file : imageFiles) {
            // 创建RequestBody对象
            RequestBody requestFile = RequestBody.create(
                    MediaType.parse("image/png"),
                    file);

            // 替换"multipartFiles"为你接口中定义的变量名，如果不是这样则需要按照接口要求命名
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("multipartFiles", file.getName(), requestFile);
            parts.add(imagePart);
        }
        return parts;
    }

    // 创建string型的FormBody
    private static RequestBody createFormBody(String text) {
        return RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded"),
                text);
    }

    @Override
    public void activateCard(List<CardActivateInfoBean> list, String barcode, String cardType, String parkId) {

        // The whole list becomes one JSON array string, so all holders travel together in the
        // single customerJson field.
        String json = new Gson().toJson(list);

        ThemeParkApplication instance = ThemeParkApplication.getInstance();
        // An empty string is both the default when no token is cached and the signal to use the
        // default encryption below.
        String login_token = (String)instance.getCacheData("login_token", "");
        String newstring ="";
        try {
            if (!"".equals(login_token)) {
                // The 16 characters at positions 56 to 71 of the token serve as the key; a token
                // shorter than 72 characters makes substring throw, and the catch below receives
                // that exception.
                String AppKey = login_token.substring(56, 72);
                newstring = CryptoUtils.encrypt(json, AppKey);
            } else {
                newstring = CryptoUtils.encryptDefault(json);
            }
        } catch (Exception e) {
            // Any exception here is printed, and no activation request is sent: the failure goes
            // to onError below in its place, so the dialog leaves its activating state.
            e.printStackTrace();
            newstring = null;
        }


        // The encrypted customer data goes in as a string property next to the plain barcode,
        // parkId and cardType, and the object is sent as a UTF-8 JSON body.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("barcode", barcode);
        jsonObject.addProperty("parkId",parkId);
        jsonObject.addProperty("cardType", cardType);
        jsonObject.addProperty("customerJson", newstring);
        RequestBody stringRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The response payload is not read; reaching onData alone triggers onActivateSuccess.
        addSubscription((newstring == null ? Observable.error(new IllegalStateException()) : api.activateCard(stringRequestBody))
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {

                        view.onActivateSuccess();
                    }

                    @Override
                    public void onError(ErrorBean error) {

                        view.showError(error);

                    }
                }));
    }

    @Override
    public void startCountdown(int value) {

        // interval emits 0, 1, 2, ... once a second, starting at once. take(value+1) keeps value+1
        // ticks and map turns each tick into the seconds left, and the result is observed on the
        // main thread because every callback touches the view. For value 3 the view sees 3, 2, 1,
        // 0 at 0s, 1s, 2s and 3s, and then onCompleted calls onCountdownFinished. For value 0 it
        // sees 0 and then finishes at once.
        addSubscription(Observable.interval(0,1, TimeUnit.SECONDS)
                .take(value+1)
                .map(aLong -> value-aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        view.onCountdownFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This path only prints the error, so onCountdownFinished is not called.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long time) {
                        view.showCountdown(time);
                    }
                }));
    }

    @Override
    public void loadRuleTip(String parkID) {

        addSubscription(api.queryAllTips(parkID)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // The data from queryAllTips is cast to RuleTipBean before it reaches the
                        // view.
                        RuleTipBean ruleTipBean= (RuleTipBean) data;
                        view.showRuleTip(ruleTipBean);
                    }

                    @Override
                    public void onError(ErrorBean error) {


                    }
                }));

    }

    @Override
    public void unBindPresent() {

        // Delegates to onUnSubscribe for the subscriptions registered with addSubscription: the
        // activation request, the countdown and the rule-tip request.
        onUnSubscribe();
    }
}
