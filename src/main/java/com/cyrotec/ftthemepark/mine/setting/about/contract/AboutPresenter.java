/*
 * Runs the about screen's network requests. Each method subscribes to an AboutApi call on IO
 * schedulers and sends the data or the error back to the view. Every subscription is registered
 * with the HttpDelegate base, so unBindPresent cancels all of them together. The view receives its
 * presenter only after construction, when injection calls bindView.
 */
package com.cyrotec.ftthemepark.mine.setting.about.contract;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.mine.setting.about.api.AboutApi;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.widget.updateapk.UpdateBean;

import javax.inject.Inject;

import rx.Subscription;

public class AboutPresenter extends HttpDelegate implements AboutContract.AboutPresenterContract {

    private AboutContract.AboutViewContract view;
    private AboutApi api;
    private Subscription subscription;

    @Inject
    public AboutPresenter(AboutContract.AboutViewContract view, AboutApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * Runs from member injection after the constructor has finished and registers this presenter
     * with its view.
     */
    @Inject
    public void bindView(){
        view.setPresenter(this);
    }

    @Override
    public void queryAllTips(String key) {
        
        // Only the latest tips request stays live. An earlier request still in flight is
        // cancelled, so its result cannot overwrite newer tips.
        if (subscription != null){
            subscription.unsubscribe();
        }

        subscription = api.queryAllTips(key)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<RuleTipBean>() {
                    @Override
                    public void onData(RuleTipBean data) {
                        view.showTips(data);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });
        
        addSubscription(subscription);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void checkVersionUpgrade(int verionCode, int clientType) {
        // Unlike queryAllTips, a repeated call does not cancel earlier checks, so every check runs
        // and each one may call showVersionUpgrade.
        Subscription subscripition = api.checkVersionUpgrade(verionCode, clientType)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<UpdateBean>() {

                    @Override
                    public void onData(UpdateBean data) {
                        view.showVersionUpgrade(data);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });

        addSubscription(subscripition);
    }
}
