/*
 * Sends a status update for a single message id to the feedback service and subscribes to the
 * reply with a ResultSubscriber whose onData and onError overrides receive the outcome. The
 * service comes in through constructor injection and is shared by every call. unBindPresent hands
 * teardown to the onUnSubscribe inherited from HttpDelegate.
 */
package com.cyrotec.ftthemepark.notification.presenter;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.notification.feedback.FeedBackApi;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class NotificationPresenterImpl extends HttpDelegate implements NotificationContract.Presenter {

    private final FeedBackApi service;

    @Inject
    public NotificationPresenterImpl(FeedBackApi service) {
        this.service = service;
    }

    @Override
    public void loadNotifications(int Id, int status) {
        // Both arguments pass to updateMessage unchanged, and each call makes a new request and a
        // new subscription.
        service.updateMessage(Id,status)
                .compose(SchedulersCompat.<ResultBean<Object>>applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onData(Object data) {
                        ResultBean object = (ResultBean)data;
                        object.getMessage();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        errorBean.getErrMessage();
                    }
                });
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
