/*
 * Turns view requests into YearUpgradeModel calls and sends the results back to the view. Each of
 * the three requests is composed with applyIoSchedulers and registered through addSubscription.
 * Its ResultSubscriber casts the untyped result to the expected bean before calling the matching
 * show method. The VIP query and the order submission show a loading message when subscribed, hide
 * it on completion or error, and report failure through view.onLoadFail; the rule-tip fetch does
 * none of these. setupPresenter must run after construction to give the view this presenter, and
 * unBindPresent calls onUnSubscribe.
 */
package com.cyrotec.ftthemepark.yearupgrade.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.ticket.submit.mvp.OrderTicketResultBean;
import com.cyrotec.ftthemepark.yearupgrade.api.YearUpgradeModel;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class YearUpgradePresenter extends HttpDelegate implements YearUpgradeContract.Presenter {

    private final YearUpgradeContract.View view;

    private final YearUpgradeModel model;

    @Inject
    public YearUpgradePresenter(@NonNull YearUpgradeContract.View view,
                                YearUpgradeModel model) {
        this.view = Preconditions.checkNotNull(view);
        this.model = model;
    }

    /**
     * Called by member injection after the constructor, so the view only ever receives a fully
     * built presenter.
     */
    @Inject
    void setupPresenter(){
        this.view.setPresenter(this);
    }

    @Override
    public void queryYearCardVip(String outBizNo, String issuingCity, String issuingOrgCode) {
        // The later subscribeOn(mainThread) makes the doOnSubscribe action, which shows the
        // loading text, run on the main thread. doOnTerminate hides the loading once the stream
        // completes or errors.
        addSubscription(model.queryYearCardVip(outBizNo, issuingCity, issuingOrgCode)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The cast expects the model to emit a YearCardVipBean; any other type
                        // throws ClassCastException here.
                        YearCardVipBean yearCardVipBean = (YearCardVipBean) o;
                        view.showYearCardVip(yearCardVipBean);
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

    @Override
    public void fetchRuleTip(int benefitsID, String tipKey) {
        addSubscription(model.fetchRuleTip(benefitsID, tipKey)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        RuleTipBean ruleTipBean = (RuleTipBean) o;
                        // The bean is given the tipKey it was requested with, so the view can see
                        // which key the tip belongs to.
                        ruleTipBean.setKey(tipKey);
                        view.showRuleTip(ruleTipBean);
                    }

                    // Failures are dropped: this request shows no loading message, and the view
                    // gets no callback.
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // do nothing
                    }
                }));
    }

    @Override
    public void submitTicketOrder(String ticketTypeId, String selectDate, String pid,
                                  String outBizno, String issuingCity) {
        // Uses the same loading pattern as queryYearCardVip: the message is shown on the main
        // thread at subscribe and hidden on completion or error.
        this.addSubscription(model.submitTicketOrder(ticketTypeId, selectDate, pid, outBizno, issuingCity)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(()->{
                    view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str));
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()->{
                    view.hideLoading();
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The cast expects an OrderTicketResultBean from the model; any other type
                        // throws here.
                        OrderTicketResultBean orderTicketResultBean = (OrderTicketResultBean) o;
                        view.showOrderResult(orderTicketResultBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }
}
