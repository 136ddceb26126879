/*
 * Presenter for the about screen that loads rule tips and the latest app version through AboutApi.
 * Each request goes through SchedulersCompat's IO schedulers, and its result or ErrorBean is
 * passed to the view. Every subscription is registered with HttpDelegate, so unBindPresent can
 * cancel all pending requests at once when the view goes away.
 */
package com.cyrotec.ftthemepark.mine.setting.about.mvp;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.mine.setting.about.api.AboutApi;
import com.cyrotec.ftthemepark.mine.setting.about.mvp.AboutContract.AboutPresenter;
import com.cyrotec.ftthemepark.mine.setting.about.mvp.AboutContract.AboutView;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.widget.updateapk.UpdateBean;

import javax.inject.Inject;

import rx.Subscription;

/**
 *
 * (关于 presenter类)
 */
public class AboutPresenterImpl extends HttpDelegate implements AboutPresenter {


    private AboutView view;
    private AboutApi api;
    /**
     * Holds only the most recent tip request, so the next queryTips call can cancel it.
     */
    private Subscription subscription;

    @Inject
    public AboutPresenterImpl(AboutView view, AboutApi api) {
        // The view must be non-null because every callback uses it; the API is stored without a
        // check.
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * Dagger calls this injected method after the constructor, through the members injector, which
     * registers this presenter on the view.
     */
    @Inject
    public void attachToView(){
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void queryTips(int parkId, String key) {

        // Cancels an unfinished earlier tip request so an older, slower reply cannot overwrite a
        // newer one; after two quick calls, only the second reaches showTips.
        if(subscription != null){
            subscription.unsubscribe();
        }
        subscription = api.queryTips(parkId, key)
                .compose(SchedulersCompat.<ResultBean<RuleTipBean>>applyIoSchedulers())
                .subscribe(new ResultSubscriber<RuleTipBean>() {
                    @Override
                    public void onData(RuleTipBean ruleTipBean) {
                        // The key from the call is written into the result because the view needs
                        // it to tell one tip from another.
                        ruleTipBean.setKey(key);
                        view.showTips(ruleTipBean);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onLoadFail(error);
                    }
                });
        // Also registered with the delegate, so unBindPresent cancels it along with the other
        // requests.
        addSubscription(subscription);
    }

    @Override
    public void checkVersion(int versionCode, int clientType) {
        // Unlike queryTips, earlier version checks are not cancelled, so each call adds its own
        // subscription and reports on its own.
        addSubscription(api.checkVersion(versionCode, clientType)
                .compose(SchedulersCompat.<ResultBean<UpdateBean>>applyIoSchedulers())
                .subscribe(new ResultSubscriber<UpdateBean>() {
                    @Override
                    public void onData(UpdateBean updateBean) {
                        view.showVersion(updateBean);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onLoadFail(error);
                    }
                }));
    }
}
