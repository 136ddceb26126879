/*
 * Loads park ticket data through TicketApi and hands each result to the view, casting the untyped
 * payload to the expected bean. Every request runs through the IO scheduler transform and is
 * registered with addSubscription, so unBindPresent can cancel all pending work at once. The
 * ticket query and the countdown are also kept in fields, so calling them again cancels the
 * earlier run first. The view is linked back to this presenter through injected method binding.
 */
package com.cyrotec.ftthemepark.ticket.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TicketPresenter extends HttpDelegate implements TicketContract.Presenter {

    private final TicketContract.View view;
    private final TicketApi ticketApi;
    /**
     * Holds the latest ticket-type request so a newer loadTicketInfo call can cancel it.
     */
    private Subscription ticketSubscription;
    /**
     * Holds the running countdown so startCountdown can restart it instead of running two timers.
     */
    private Subscription countdownSubscription;

    /**
     * Sent with the tips query and then written back onto the returned bean, so both use the same
     * key.
     */
    private final String inParkTipsKey = "ticket.InParkTips";

    @Inject
    public TicketPresenter(@NonNull TicketContract.View view, TicketApi ticketApi) {
        this.view = Preconditions.checkNotNull(view);
        this.ticketApi = ticketApi;
    }

    /**
     * Runs as injected method binding after the constructor, so the view gets a fully built
     * presenter.
     */
    @Inject
    void bindPresenter(){
        view.setPresenter(this);
    }

    @Override
    public void loadInParkTips(int ticketId) {
        Subscription subscribe = ticketApi.queryAllTips(ticketId, inParkTipsKey)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        RuleTipBean ruleTipBean = (RuleTipBean) o;
                        // Tags the bean with the key it was queried by before the view receives
                        // it.
                        ruleTipBean.setKey(inParkTipsKey);
                        view.showInParkTips(ruleTipBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });

        addSubscription(subscribe);
    }

    @Override
    public void loadTicketInfo(int parkId) {

        // Cancelling here means a slow response for an earlier park cannot reach the view after a
        // newer request starts.
        if(ticketSubscription!=null){
            ticketSubscription.unsubscribe();
        }

        ticketSubscription = ticketApi.getTicketTypeListForBuyTicket(parkId)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnTerminate(view::hideLoading)
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        TicketInfoBean ticketInfoBean = (TicketInfoBean) o;
                        view.showTicketInfo(ticketInfoBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showTicketError(errorBean);
                    }
                });

        addSubscription(ticketSubscription);
    }

    @Override
    public void loadActivityInfo(int id) {

        Subscription subscription = ticketApi.getTicketActivity(id)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        TicketActivityInfoBean tAIB = (TicketActivityInfoBean) o;
                        // The requested id is passed along with the bean so the view can match the
                        // result to the activity it asked for.
                        view.showActivityInfo(tAIB, id);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void loadParkTickets(int userId) {
        Subscription subscription = ticketApi.queryParkListForBuyTicket(userId)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(view::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        ResultPageBean bean = (ResultPageBean) o;
                        // The page bean's data is treated as a list of park beans without checking
                        // element types.
                        List<TicketParkBean> ticketParkBeanList = (List<TicketParkBean>) bean.getData();
                        view.hideLoading();
                        view.showParkTickets(ticketParkBeanList);

                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.hideLoading();
                        view.onLoadFail(errorBean);
                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void startCountdown(int seconds) {

        // A restart cancels the old timer, so only the newest countdown updates the view.
        if(countdownSubscription !=null){
            countdownSubscription.unsubscribe();
        }

        // emits the remaining seconds, from seconds down to 0, once per second
        countdownSubscription = Observable.interval(0,1, TimeUnit.SECONDS)
                .take(seconds+1)
                .map(l -> seconds-l)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        // Runs only after zero has been shown, because take completes the stream
                        // after its last item.
                        view.onCountdownFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                       e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        view.showCountdown(aLong);
                    }
                });

        addSubscription(countdownSubscription);

    }

    @Override
    public void unBindPresent() {
        // Cancels every subscription registered through addSubscription, including the ticket and
        // countdown ones.
        onUnSubscribe();
    }
}
