/*
 * Loads member level and rule data through MemberCenterApi and pushes the result, a failure, or
 * the loading state to the view. Dagger builds it with the view and the API, then calls
 * registerPresenter so the view holds this presenter. Each loadMemberRules call adds one
 * subscription through the HttpDelegate base, and unBindPresent hands cleanup to that base's
 * onUnSubscribe.
 */
package com.cyrotec.ftthemepark.membercenter.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.membercenter.api.MemberCenterApi;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class MemberCenterPresenterImpl extends HttpDelegate implements MemberCenterContract.MemberCenterPresenter {
    private final MemberCenterContract.MemberCenterView view;
    private final MemberCenterApi api;

    @Inject
    public MemberCenterPresenterImpl(@NonNull MemberCenterContract.MemberCenterView view, MemberCenterApi api) {
        // Only the view is null-checked; the api is stored as given.
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * Runs after the constructor, so the view receives a fully built presenter.
     */
    @Inject
    void registerPresenter(){
        view.setPresenter(this);
    }

    @Override
    public void loadMemberRules() {
        Observable<ResultBean<MemberCenterBean>> observable = api.queryMemberLevelRuleInfo();
        // Loading is shown when the request is subscribed and hidden when it completes or errors.
        addSubscription(observable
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
                    public void onData(Object o) {
                        // The payload arrives as Object and is cast; anything other than a
                        // MemberCenterBean would throw ClassCastException here.
                        MemberCenterBean memberCenterBean = (MemberCenterBean) o;
                        view.showMemberCenter(memberCenterBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
