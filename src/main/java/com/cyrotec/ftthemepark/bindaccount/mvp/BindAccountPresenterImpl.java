/*
 * Links third-party accounts to the logged-in customer, unlinks a platform, and fetches an auth
 * sign, passing each result or error back to the view. Each call builds an observable from
 * BindAccountApi and moves it onto IO schedulers through SchedulersCompat. It shows a loading
 * indicator on subscribe, hides it on terminate, and hands the payload or ErrorBean to the view.
 * Every subscription goes to the inherited addSubscription, and unBindPresent calls the inherited
 * onUnSubscribe. The presenter registers itself with the view only after construction, through the
 * injected attachToView.
 */
package com.cyrotec.ftthemepark.bindaccount.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.bindaccount.api.BindAccountApi;
import com.cyrotec.ftthemepark.person.login.mvp.MutoneAuthSignBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class BindAccountPresenterImpl extends HttpDelegate implements BindAccountContract.BindAccountPresenter {

    private final BindAccountContract.BindAccountView view;
    private final BindAccountApi api;

    /**
     * Request body for bindAccount, reused across calls and rebuilt from empty on each call.
     */
    private HashMap<String,String> params;

    @Inject
    public BindAccountPresenterImpl(BindAccountContract.BindAccountView view, BindAccountApi api){
        this.view = view;
        this.api = api;

        params = new HashMap<>();
    }

    /**
     * Dagger runs this method-injection hook after the constructor returns, so the view only
     * receives a fully built presenter.
     */
    @Inject
    void attachToView() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void bindAccount(String openId,
                            int accountType,
                            String nickName,
                            String headImgUrl,
                            String source) {
        // Clearing first stops keys from an earlier bind request from being sent again.
        params.clear();

        // Reads the customer id cached under "login_id" and falls back to "0" when nothing is
        // cached; the cast expects the cached value to be a String.
        String custId = (String) ThemeParkApplication.getInstance().getCacheData("login_id", "0");

        //custId
        params.put(BindAccountApi.custId,custId);
        //注册类型
        params.put(BindAccountApi.registeringClientType, "1");
        //openId
        params.put(BindAccountApi.openId,openId);
        //accountType
        params.put(BindAccountApi.accountType,String.valueOf(accountType));
        //nickName
        params.put(BindAccountApi.nickName,nickName);
        //headImgUrl
        params.put(BindAccountApi.headImgUrl,headImgUrl);

        params.put(BindAccountApi.clientType, "1");
        //来源
        params.put(BindAccountApi.source, source);

        // RxJava 1 runs doOnSubscribe on the scheduler of the nearest downstream subscribeOn, so
        // showLoading runs on the Android main thread while the request itself runs on the IO
        // scheduler from compose.
        addSubscription(api.bindAccount(params).compose(SchedulersCompat.<ResultBean<BindAccountBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                       view.hideLoading();
                    }
                }).subscribe(new ResultSubscriber<BindAccountBean>() {
                    @Override
                    public void onData(BindAccountBean bindAccountBean) {
                        view.showBindResult(bindAccountBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                })
        );
    }

    @Override
    public void unbindPlatform(String custId, String platformType) {
        addSubscription(api.unbindPlatform(custId,platformType)
                .compose(SchedulersCompat.<ResultBean<Boolean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                }).subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onData(Boolean unbindResult) {
                        view.showUnbindResult(unbindResult);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void getAuthSign() {

        addSubscription(api.getMutoneAuthSign().compose(SchedulersCompat.<ResultBean<MutoneAuthSignBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showAuthLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideAuthLoading();
                    }
                }).subscribe(new ResultSubscriber<MutoneAuthSignBean>() {
                    @Override
                    public void onData(MutoneAuthSignBean authSignBean) {

                        view.showAuthSign(authSignBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }
}
