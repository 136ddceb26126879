/*
 * Presenter for the account-closing notice screen: it loads the check items and the address of the
 * cancellation agreement. attachView stores the view and registers this presenter, and it must
 * come before both loads because every callback goes through that view. The two requests run
 * independently. Both are tracked through addSubscription and released by unBindPresent.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.api.DestroyAccountApi;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class DestroyAgreementPresenter extends HttpDelegate implements DestroyNoticeContract.DestroyNoticePresenter {

    /**
     * Set only by attachView, and null until then.
     */
    DestroyNoticeContract.DestroyNoticeView view;
    DestroyAccountApi service;

    @Inject
    public DestroyAgreementPresenter(DestroyAccountApi service) {
        this.service = service;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void loadAgreement(int cardType) {

        // Asks queryAllTips for the tip keyed by the fixed name CustomerCancellationAgreement and
        // the passed type. Only the URL of the result is handed to the view, and no wait text is
        // shown for this call.
        addSubscription(
                service.queryAllTips(cardType,"CustomerCancellationAgreement")
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(new ResultSubscriber<RuleTipBean>() {
                            @Override
                            public void onData(RuleTipBean ruleTipBean) {

                                view.onProtocolUrlLoaded(ruleTipBean.getUrl());
                            }

                            @Override
                            public void onError(ErrorBean bean) {

                            }
                        })
        );
    }

    @Override
    public void loadConditions() {

        // Makes the same check-item request as the condition presenter, but ends in hideLoading,
        // which doOnTerminate runs on both success and failure.
        addSubscription(
                service.cancelCheckItems()
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> view.showErrorMessage(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> view.hideLoading())
                        .subscribe(new ResultSubscriber<DestroyConditionBean>() {
                            @Override
                            public void onData(DestroyConditionBean conditionBean) {

                                view.onConditionLoaded(conditionBean);
                            }

                            @Override
                            public void onError(ErrorBean bean) {

                                view.onLoadFail(bean);
                            }
                        }));
    }

    public void attachView(DestroyNoticeContract.DestroyNoticeView itemView) {
        view = itemView;
        view.setPresenter(this);
    }
}
