/*
 * Presenter that turns three credentials into a JSON request, posts it through
 * BindingMutoneApiService, and reports the token or the error to the view. Injection builds it
 * with the view and the API, then calls attachToView so the view holds this presenter. Each
 * request is registered with addSubscription, and unBindPresent calls onUnSubscribe when the view
 * is torn down.
 */
package com.cyrotec.ftthemepark.bindingmutone.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.bindingmutone.api.BindingMutoneApiService;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class BindingMutonePresenter extends HttpDelegate implements BindingMutoneContract.BindingMutonePresenter {

    private final BindingMutoneContract.BindingMutoneView view;
    private final BindingMutoneApiService api;

    @Inject
    public BindingMutonePresenter(BindingMutoneContract.BindingMutoneView view, BindingMutoneApiService api) {
        this.view = view;
        this.api = api;
    }

    @Inject
    void attachToView() {
        view.setPresenter(this);
    }

    @Override
    public void bindMutone(String incNo, String password, String jobNo) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(BindingMutoneApiService.incNo, incNo);
        jsonObject.addProperty(BindingMutoneApiService.jobNo, jobNo);
        jsonObject.addProperty(BindingMutoneApiService.password, password);
        // The body is a JSON object of the form {"incNo": ..., "jobNo": ..., "password": ...},
        // keyed by the interface's constants.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        addSubscription(api.getMutoneAuthorizationCode(requestBody)
                .compose(SchedulersCompat.<ResultBean<MutoneAuthTokenBean>>applyIoSchedulers())
                .doOnSubscribe(() -> view.showBindingProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.dismissProgress())
                .subscribe(new ResultSubscriber<MutoneAuthTokenBean>() {
                    @Override
                    public void onData(MutoneAuthTokenBean tokenBean) {
                        view.onBindSuccess(tokenBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // On failure the view first hears onFetchCodeComplete and then receives
                        // the ErrorBean.
                        view.onFetchCodeComplete();
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
