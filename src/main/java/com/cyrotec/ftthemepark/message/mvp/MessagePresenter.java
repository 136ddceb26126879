/*
 * Presenter behind MessagePresenterContract.View that loads, deletes and marks messages read
 * through MessageApi. Injection calls attachPresenter after construction to register the presenter
 * with the view. loadMessages and deleteMessage show loading on subscribe, hide it on terminate
 * and report results or errors to the view. Their subscriptions go to addSubscription, and
 * unBindPresent calls onUnSubscribe. markMessageRead only posts UpdateHomeMessageTipBusBean on
 * EventBus when the update succeeds.
 */
package com.cyrotec.ftthemepark.message.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.home.eventbus.UpdateHomeMessageTipBusBean;
import com.cyrotec.ftthemepark.message.api.MessageApi;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * MessagePresenter
 */

public class MessagePresenter extends HttpDelegate implements MessagePresenterContract.Presenter {

    private final String key;
    private final MessagePresenterContract.View view;
    private final MessageApi repository;

    @Inject
    public MessagePresenter(@NonNull MessagePresenterContract.View view, MessageApi repository, String key) {
        this.view = Preconditions.checkNotNull(view);
        this.repository = repository;
        this.key = key;
    }

    /**
     * Runs through member injection after the constructor, so the view receives the presenter only
     * once injection is done; MessagePresenterMembersInjector calls it.
     */
    @Inject
    void attachPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void markMessageRead(int messageId, int state) {

        // Id 0 sends no request.
        if (messageId == 0) {
            return;
        }

        repository.updateMyMessage(messageId, state)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object s) {
                        // Posted only after a successful update; a failed update reports nothing
                        // to the view.
                        EventBus.getDefault().post(new UpdateHomeMessageTipBusBean());
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        String errMessage = errorBean.getErrMessage();

                    }
                });
    }

    @Override
    public void deleteMessage(String userId, final int position) {
        // position is sent as the second argument to updateMultipleMessages and reported back
        // unchanged through onDeleteSuccess, which is why it is final for the inner class.
        Subscription subscription = repository.updateMultipleMessages(userId,position)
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
                        // doOnTerminate runs on both completion and error, so the loading
                        // indicator is hidden whichever way the request ends.
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object s) {
                        view.onDeleteSuccess(position);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });
        // Registered with HttpDelegate so that the onUnSubscribe call in unBindPresent covers it.
        addSubscription(subscription);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void loadMessages(int userId, int toolbarId, int id) {
        // With user id 0 nothing loads and the loading indicator is never shown.
        if (userId == 0) {
            return;
        }

        // The argument order differs from the method's own: the API receives userId, id,
        // toolbarId.
        Subscription subscription = repository.getMessagePushList522(userId,id,toolbarId)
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
                    public void onData(Object objectResultPageBean) {
                        // The unchecked cast assumes the API emits a MessageResultPageBean holding
                        // a List<MessageBean>; data and unViewCount go to the view as received.
                        MessageResultPageBean<List<MessageBean>> mMessageResult = (MessageResultPageBean<List<MessageBean>>) objectResultPageBean;
                        List<MessageBean> data = mMessageResult.getData();
                        view.showMessages(data, mMessageResult.getUnViewCount());
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });
        addSubscription(subscription);
    }
}
