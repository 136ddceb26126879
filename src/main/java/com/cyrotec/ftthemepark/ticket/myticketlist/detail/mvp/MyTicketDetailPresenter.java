/*
 * Loads one ticket's detail through TicketApi and reports the outcome to the ticket-detail view.
 * The constructor stores the view and repository, and attachPresenter then registers this
 * presenter with the view. loadTicketDetail shows a wait message, casts a successful payload to
 * MyTicketDetailBean or forwards the ErrorBean, and hides loading when the stream completes or
 * errors. Each Subscription is handed to HttpDelegate, and unBindPresent calls its onUnSubscribe
 * when the view is torn down.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class MyTicketDetailPresenter extends HttpDelegate implements MyTicketDetailContract.Presenter {

    private MyTicketDetailContract.View view;
    private TicketApi repository;

    @Inject
    public MyTicketDetailPresenter(@NonNull MyTicketDetailContract.View view, TicketApi repository) {
        // A null view fails at construction, because every later callback dereferences it. The
        // repository gets no such check.
        this.view = Preconditions.checkNotNull(view);
        this.repository = repository;
    }

    /**
     * Runs during member injection, after the constructor, so the view receives a fully built
     * presenter.
     */
    @Inject
    void attachPresenter(){
        this.view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void loadTicketDetail(double lat, double lng, String userBarCode) {

        // The wait string is read at subscribe time. hideLoading in doOnTerminate runs on both
        // success and error, but not when the subscription is cancelled before it ends.
        Subscription subscription = repository.getTicketDetail(lat, lng, userBarCode)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {

                        // This is an unchecked cast, so a payload of any other type throws
                        // ClassCastException inside onData.
                        MyTicketDetailBean ticketDetailBean = (MyTicketDetailBean) data;

                        view.showTicketDetail(ticketDetailBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                        view.onLoadFail(errorBean);
                    }
                });

        // The subscription is kept by HttpDelegate so that onUnSubscribe, reached through
        // unBindPresent, can act on it.
        addSubscription(subscription);
    }
}
