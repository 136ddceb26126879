/*
 * Turns bind and unbind requests into JSON POST bodies, sends them through BindAccountApi, and
 * reports progress, results and failures to the View it was built with. Every request uses the
 * same Rx chain: progress is shown on subscribe and hidden on termination, and then data or an
 * ErrorBean goes to the view. Each Subscription is handed to HttpDelegate.addSubscription, and
 * unBindPresent calls onUnSubscribe from the same base class. The view learns of this presenter
 * through the injected attachSelfToView, which runs after construction.
 */
package com.cyrotec.ftthemepark.bindaccount.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.bindaccount.api.BindAccountApi;
import com.cyrotec.ftthemepark.person.login.mvp.MutoneAuthSignBean;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class BindAccountPresenter extends HttpDelegate implements BindAccountContract.Presenter {

    /**
     * Held for the presenter's whole life; every request callback touches it.
     */
    private final BindAccountContract.View view;
    private final BindAccountApi api;

    @Inject
    public BindAccountPresenter(BindAccountContract.View view, BindAccountApi api)
    {
        this.view = view;
        this.api = api;
    }

    /**
     * Dagger calls this after the constructor, through BindAccountMembersInjector, so the view
     * only gets a reference to a fully built presenter.
     */
    @Inject
    void attachSelfToView()
    {
        view.setPresenter(this);
    }

    @Override
    public void bindMutoneAccount(String accessToken) {
        JsonObject jsonObject = new JsonObject();
        // The Mutone token is sent under the openId key, so bindMutoneAccount("abc") posts
        // {"openId":"abc"}.
        jsonObject.addProperty(BindAccountApi.openId,accessToken);

        // Every request body in this class uses this same JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The bind payload goes to onBindSuccess; failures arrive as an ErrorBean and go to
        // onLoadFail.
        ResultSubscriber resultSubscriber = new ResultSubscriber<BindAccountBean>() {
            @Override
            public void onData(BindAccountBean accountBean) {
                view.onBindSuccess(accountBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                view.onLoadFail(errorBean);
            }
        };

        // Retrofit's Observable is cold, so no request is sent until subscribe at the end of the
        // chain.
        Subscription subscribe = api.bindThirdMutone(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showBindProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideBindProgress();
                    }
                })
                .subscribe(resultSubscriber);

        // Registered with HttpDelegate so that onUnSubscribe, called in unBindPresent, can reach
        // it.
        addSubscription(subscribe);
    }

    @Override
    public void bindWeChatAccount(String accessToken) {
        JsonObject jsonObject = new JsonObject();
        // WeChat sends its token under the code key, so bindWeChatAccount("xyz") posts
        // {"code":"xyz"}; the Rx chain below matches bindMutoneAccount.
        jsonObject.addProperty(BindAccountApi.code,accessToken);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        ResultSubscriber resultSubscriber = new ResultSubscriber<BindAccountBean>() {
            @Override
            public void onData(BindAccountBean accountBean) {
                view.onBindSuccess(accountBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {

                view.onLoadFail(errorBean);
            }
        };

        Subscription subscribe = api.bindThirdWeChat(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showBindProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideBindProgress();
                    }
                })
                .subscribe(resultSubscriber);

        addSubscription(subscribe);
    }

    @Override
    public void bindQqAccount(String openId, String name, String avator) {
        JsonObject jsonObject = new JsonObject();
        // Posts three fields, for example {"openId":"o1","nickName":"n","headImgUrl":"u"}; unlike
        // the other binds, no token is sent.
        jsonObject.addProperty(BindAccountApi.openId,openId);
        jsonObject.addProperty(BindAccountApi.nickName,name);
        jsonObject.addProperty(BindAccountApi.headImgUrl,avator);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        ResultSubscriber resultSubscriber = new ResultSubscriber<BindAccountBean>() {
            @Override
            public void onData(BindAccountBean accountBean) {
                view.onBindSuccess(accountBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {

                view.onLoadFail(errorBean);
            }
        };

        Subscription subscribe = api.bindThirdQq(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showBindProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideBindProgress();
                    }
                })
                .subscribe(resultSubscriber);

        addSubscription(subscribe);
    }

    @Override
    public void unbindAccount(String custId, String platformType) {
        JsonObject jsonObject = new JsonObject();
        // Names the customer and the linked platform to remove, for example
        // {"custId":"c","platformType":"p"}.
        jsonObject.addProperty(BindAccountApi.custId,custId);
        jsonObject.addProperty(BindAccountApi.platformType,platformType);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The Boolean payload is never read; any result delivered to onData counts as unbound and
        // calls onUnbindSuccess.
        ResultSubscriber resultSubscriber = new ResultSubscriber<Boolean>() {

            @Override
            public void onData(Boolean aBoolean) {

                view.onUnbindSuccess();
            }

            @Override
            public void onError(ErrorBean errorBean) {

                view.onLoadFail(errorBean);
            }
        };

        Subscription subscribe = api.unbindThirdAccount(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                        // Unbinding reuses the bind progress indicator rather than showLoading.
                        view.showBindProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                        view.hideBindProgress();
                    }
                })
                .subscribe(resultSubscriber);

        addSubscription(subscribe);
    }

    @Override
    public void fetchMutoneAuthSign() {
        // GET with no body; the result goes to onAuthSignLoaded, and showLoading and hideLoading
        // frame it instead of the bind progress pair.
        ResultSubscriber resultSubscriber = new ResultSubscriber<MutoneAuthSignBean>() {

            @Override
            public void onData(MutoneAuthSignBean mutoneAuthSignBean) {

                view.onAuthSignLoaded(mutoneAuthSignBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {

                view.onLoadFail(errorBean);
            }
        };

        Subscription subscribe = api.getMutoneAuthSign()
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
                .subscribe(resultSubscriber);

        addSubscription(subscribe);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
