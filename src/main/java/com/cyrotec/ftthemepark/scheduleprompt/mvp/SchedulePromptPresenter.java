/*
 * Presenter for the reminder screen. It turns loadReminders and deleteReminder calls into
 * ScheduleReminderApi requests, passes each through SchedulersCompat.applyIoSchedulers, and gives
 * the result to the View on success. Every subscription goes to HttpDelegate.addSubscription.
 * After Dagger builds the object it injects attachView, so the view holds this presenter before
 * any request is made.
 */
package com.cyrotec.ftthemepark.scheduleprompt.mvp;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.scheduleprompt.api.ScheduleReminderApi;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SchedulePromptPresenter extends HttpDelegate implements ScheduleReminderContract.Presenter {
    private static final String TAG = "SchedulePromptPresenter";

    private final ScheduleReminderContract.View view;
    private final ScheduleReminderApi api;
    int requestCount = 0;

    @Inject
    public SchedulePromptPresenter(@NonNull ScheduleReminderContract.View view,
                                   @NonNull ScheduleReminderApi api) {
        // Rejects a null view at construction; api is stored as given.
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    @Override
    public void unBindPresent() {

    }

    @Override
    public void loadReminders(int pageNum, int pageIndex, int pageSize) {
        // Only pageIndex and pageSize go into the request, so loadReminders(1, 2, 10) asks for
        // PageIndex=2&PageSize=10.
        Observable<ResultBean<List<SchedulePromptInfoBean>>> observable = api.getStrokeReminders(pageIndex, pageSize);

        addSubscription(observable.compose(SchedulersCompat.<ResultBean<List<SchedulePromptInfoBean>>>applyIoSchedulers()).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<SchedulePromptInfoBean>>() {
                    @Override
                    public void onData(List<SchedulePromptInfoBean> shedulePromptInfoBeanList) {
                        // The list goes to the view as received; this code does not turn an empty
                        // list into showEmpty.
                        view.showReminders(shedulePromptInfoBeanList);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        errorBean.getErrMessage();
                    }
                }));
    }

    @Override
    public void deleteReminder(final SchedulePromptInfoBean item) {
        // The body is a one-property JSON object: an item with id 42 posts {"id":42} as UTF-8
        // application/json.
        JsonObject postJson = new JsonObject();
        postJson.addProperty("id", item.getId());
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, postJson.toString());
        Observable<ResultBean<String>> observable = api.deleteTripReminder(body);
        addSubscription(observable.compose(SchedulersCompat.<ResultBean<String>>applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String s) {
                        view.onReminderDeleted(item);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        errorBean.getErrMessage();
                    }
                }));
    }

    /**
     * Runs through the members injector after the constructor returns, so setPresenter never sees
     * a half-built presenter.
     */
    @Inject
    void attachView() {
        view.setPresenter(this);
    }
}
