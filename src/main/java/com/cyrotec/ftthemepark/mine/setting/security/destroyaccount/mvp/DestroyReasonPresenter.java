/*
 * Presenter for the last step of account closing: it loads the preset cancellation reasons and
 * then submits the cancellation request. attachView must run before either call, because both read
 * the stored view; it also registers this presenter with the view. Both requests are held through
 * addSubscription so that unBindPresent can drop them with onUnSubscribe.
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
import com.cyrotec.ftthemepark.utils.JsonUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class DestroyReasonPresenter extends HttpDelegate implements ConfirmDestroyContract.ConfirmDestroyPresenterContract {

    private DestroyAccountApi service;
    ConfirmDestroyContract.ConfirmDestroyView view;

    @Inject
    public DestroyReasonPresenter(DestroyAccountApi destroyAccountApi) {
        this.service = destroyAccountApi;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void loadReasons() {
        // This load shows no wait text and never calls closeView. Only success or failure reaches
        // the view.
        addSubscription(
                service.getCancelUserDefaultReasonList()
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(new ResultSubscriber<List<DestroyReasonBean>>() {
                            @Override
                            public void onData(List<DestroyReasonBean> reasons) {

                                view.showReasons(reasons);
                            }

                            @Override
                            public void onError(ErrorBean bean) {

                                view.onLoadFail(bean);
                            }
                        }));
    }

    @Override
    public void submitCancellation(String validateCode, List<Integer> selectedReasonTypes, String resaon) {

        // The JSON body is built by hand, so its keys must match what the server reads:
        // validateCode, cancelReasonTypesStr and, when given, remark.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("validateCode",validateCode);
        // The reason types go in as one string made by JsonUtils.toJson2, not as a JSON array, so
        // the server receives them already serialized.
        jsonObject.addProperty("cancelReasonTypesStr", JsonUtils.toJson2(selectedReasonTypes));
        // A null remark leaves the key out entirely, while an empty string is still sent.
        if (resaon != null) {

            jsonObject.addProperty("remark",resaon);
        }

        // The request is sent as a UTF-8 JSON body built from the object's text form.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The wait text is shown on subscribe, on the main thread because of the later
        // subscribeOn. closeView runs when the call ends, on success or failure.
        addSubscription(
                service.cancelUser(requestBody)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> view.showMessage(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> view.closeView())
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object o) {

                                view.onAccountDestroyed();
                            }

                            @Override
                            public void onError(ErrorBean bean) {

                                view.onLoadFail(bean);
                            }
                        }));
    }

    public void attachView(ConfirmDestroyContract.ConfirmDestroyView itemView) {

        view = itemView;
        view.setPresenter(this);
    }
}
