/*
 * Drives the year-card list screen: each load or activate method builds an RxJava call from
 * YearCardApi, shows or hides a loading indicator around it where one applies, and forwards the
 * data or ErrorBean to the view. The view and API arrive through the constructor, and registerView
 * then hands this presenter to the view once construction is complete. Each Subscription is passed
 * to the inherited addSubscription, and unBindPresent calls the inherited onUnSubscribe from the
 * same HttpDelegate base.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.yearcard.api.YearCardApi;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CardActivateListPresenterImpl extends HttpDelegate implements CardActivateListContract.Presenter {

    private final CardActivateListContract.View view;
    private final YearCardApi api;

    @Inject
    public CardActivateListPresenterImpl(@NonNull CardActivateListContract.View view,
                                        YearCardApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * Runs after the constructor, through the members injector, so the view only receives a fully
     * built presenter.
     */
    @Inject
    void registerView(){
        view.setPresenter(this);
    }

    @Override
    public void loadCardList() {
        // Because subscribeOn(mainThread) comes after doOnSubscribe, the subscribe step, and so
        // showCardListLoading, runs on the Android main thread; doOnTerminate hides the indicator
        // on both success and error.
        Subscription subscription = api.getYearCardList()
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showCardListLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideCardListLoading())
                .subscribe(new ResultSubscriber<List<YearCardItemBean>>() {
                    @Override
                    public void onData(List<YearCardItemBean> yearCardItemBeen) {
                        view.showCardList(yearCardItemBeen);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });

        // Registered with HttpDelegate; unBindPresent later calls onUnSubscribe on the same base.
        addSubscription(subscription);
    }

    @Override
    public void loadShareInfo(String barCode) {
        // Looks up share data for one card by barcode and reuses the activation loading indicator,
        // not the list one; errors go to showShareError rather than onLoadFail.
        Subscription subscription = api.getYearCardShareByBarcode(barCode)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showActivateLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideActivateLoading())
                .subscribe(new ResultSubscriber<YearCardShareBean>() {
                    @Override
                    public void onData(YearCardShareBean yearCardShareBean) {
                        view.showShareInfo(yearCardShareBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showShareError(errorBean);
                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void loadAgreement() {
        // Requests the rule tips under the fixed key YearCardActiveAgreement without any loading
        // indicator; the view hears of it only through showAgreement.
        Subscription subscription = api.getRuleTips("YearCardActiveAgreement")
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new ResultSubscriber<RuleTipBean>() {
                    @Override
                    public void onData(RuleTipBean ruleTipBean) {
                        view.showAgreement(ruleTipBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void loadDelayList() {
        // Fetches the delay card list without a loading indicator; a successful list is passed
        // unchanged to showDelayList.
        Subscription subscription = api.getDelayCardList()
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new ResultSubscriber<List<CardDelayBean>>() {
                    @Override
                    public void onData(List<CardDelayBean> cardDelayBeen) {
                        view.showDelayList(cardDelayBeen);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void activateCard(YearCardItemBean cardBean) {
        // Sends the card's barcode to deleteYearCard and ignores the response body; on success the
        // same cardBean passed in goes to onCardActivated. A null cardBean fails at getBarcode
        // before any request starts.
        Subscription subscription = api.deleteYearCard(cardBean.getBarcode())
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showActivateLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideActivateLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        view.onCardActivated(cardBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showActivateError(errorBean);
                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void unBindPresent() {
        // Delegates to the inherited onUnSubscribe, the counterpart of each addSubscription call
        // above.
        onUnSubscribe();
    }
}
