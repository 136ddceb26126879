/*
 * Runs the project-detail screen's requests and routes each outcome to a View callback. Each
 * method builds an observable, mostly from PjDetailApi, with hand-built JSON bodies for the
 * posting calls. It then applies schedulers and subscribes a ResultSubscriber whose onData and
 * onError choose the callback. Every subscription goes through addSubscription from HttpDelegate.
 * loadPromptSetInfo also keeps its own handle so it can cancel its previous call first. The view
 * must be non-null, and it receives this presenter when injection calls attachView.
 */
package com.cyrotec.ftthemepark.pjdetails.mvp;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.pjdetails.api.PjDetailApi;
import com.cyrotec.ftthemepark.utils.JsonUtils;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PjDetailPresenter extends HttpDelegate implements PjDetailContract.Presenter {

    /**
     * Final and checked non-null in the constructor, so the callbacks below call it without
     * checks.
     */
    private final PjDetailContract.View view;
    private final PjDetailApi service;

    /**
     * Handle of the latest loadPromptSetInfo request only; other requests are not kept here.
     */
    private Subscription subscription;

    @Inject
    public PjDetailPresenter(@NonNull PjDetailContract.View view,
                             PjDetailApi service) {
        this.view = Preconditions.checkNotNull(view);
        this.service = service;
    }

    @Inject
    void attachView() {
        // Runs as an injected method after the constructor, so the view is handed a presenter
        // whose fields are already set.
        this.view.setPresenter(this);
    }

    @Override
    public void queryCollectStatus(String projectId) {
        // On success the view receives only the collected flag. Any failure becomes
        // onCollectStatusFailed, and the error details are dropped.
        addSubscription(service.isItemCollected(projectId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<PjDetailCollectBean>(){

                    @Override
                    public void onData(PjDetailCollectBean collectBean) {
                        view.showCollectStatus(collectBean.isCollected());
                    }

                    @Override
                    public void onError(ErrorBean e) {
                        view.onCollectStatusFailed();
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Every request here, including the one kept in subscription, is registered through
        // addSubscription, and this is the only method that calls onUnSubscribe.
        onUnSubscribe();
    }

    @Override
    public void loadLineUp(String parkId, String projectId, String co) {
        // parkId, projectId and co go to getProjectTips unchanged. Errors are dropped, so a failed
        // call leaves the view untouched.
        addSubscription(service.getProjectTips(parkId,projectId,co)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<PjDetailLineUpBean>() {
                    @Override
                    public void onData(PjDetailLineUpBean lineUpBean) {
                        view.showLineUp(lineUpBean);
                    }

                    @Override
                    public void onError(ErrorBean e) {
                    }
                }));
    }

    @Override
    public void loadBookingDetail(String parkId, String projectId) {
        // Failures call nothing on the view, so showBookingDetail is the only outcome the view can
        // observe.
        addSubscription(service.getBookingDetail(parkId,projectId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<PjDetailBookingBean>(){
                    @Override
                    public void onData(PjDetailBookingBean pjDetailBookingBean) {
                        view.showBookingDetail(pjDetailBookingBean);
                    }

                    @Override
                    public void onError(ErrorBean e) {

                    }
                }));
    }

    @Override
    public void loadItemList(String parkId) {
        // The argument is passed to getItemDetail as is. showLoadProgress runs when the
        // subscription starts, and the subscribeOn(mainThread) placed after doOnSubscribe makes
        // that action run on the main thread. hideLoadProgress runs through doOnTerminate on both
        // success and error.
        addSubscription(service.getItemDetail(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(view::showLoadProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideLoadProgress)
                .subscribe(new ResultSubscriber<ItemListBean>(){

                    @Override
                    public void onData(ItemListBean itemListBean) {
                        view.showItemList(itemListBean);
                    }

                    @Override
                    public void onError(ErrorBean e) {
                        // This request reports failures through onLoadFail, inherited from
                        // BaseView, rather than showError.
                        view.onLoadFail(e);
                    }
                }));
    }

    @Override
    public void submitItemBooking(int parkId, int projectId) {
        // Body example for park 5, project 12: {"parkId":5,"projectId":12,"projectType":0}.
        // projectType is always 0 here.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parkId", parkId);
        jsonObject.addProperty("projectId", projectId);
        jsonObject.addProperty("projectType", 0);
        // Every posting call in this class sends the JsonObject's text form as a UTF-8 JSON
        // request body built this way.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(service.collectProject(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The reply body is not read, so any successful reply counts as submitted.
                        view.onItemBookingSubmitted();
                    }

                    @Override
                    public void onError(ErrorBean e) {
                        view.showError(e);
                    }
                })
        );
    }

    @Override
    public void loadPromptSetInfo(String parkId) {
        // Only the latest request is kept
        if (subscription != null)
            subscription.unsubscribe();

        // Assigning inside the call stores the new handle so the next call can unsubscribe it. The
        // replaced handle stays registered with addSubscription but, once unsubscribed, no longer
        // reaches showPromptSetInfo or showError.
        addSubscription(subscription = service.getCanSetReminder(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<PromptSetInfoBean>() {
                    @Override
                    public void onData(PromptSetInfoBean promptSetInfoBean) {
                        view.showPromptSetInfo(promptSetInfoBean);
                    }

                    @Override
                    public void onError(ErrorBean e) {
                        view.showError(e);
                    }
                }));
    }

    @Override
    public void loadPromptStatus(String projectId) {
        // Errors are ignored, so the view keeps whatever reminder state it last showed.
        addSubscription(service.getReminderDetail(projectId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<PromptDetailStatusBean>() {
                    @Override
                    public void onData(PromptDetailStatusBean promptDetailStatusBean) {
                        view.showPromptStatus(promptDetailStatusBean);
                    }

                    @Override
                    public void onError(ErrorBean e) {

                    }
                }));
    }

    @Override
    public void addReminder(String parkId, int projectId) {
        // Body example for park "8", project 12:
        // {"parkId":"8","projectId":12,"reminderType":3,"type":0}. parkId stays a JSON string
        // because it arrives as a String, and reminderType is fixed at 3, unlike the 1 or 2 of
        // setTimeReminder.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parkId", parkId);
        jsonObject.addProperty("projectId", projectId);
        jsonObject.addProperty("reminderType", 3);
        jsonObject.addProperty("type", 0);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(service.addReminder(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<PjDetailAddPromptBean>() {
                    @Override
                    public void onData(PjDetailAddPromptBean addPromptBean) {
                        view.onReminderAdded(addPromptBean);
                    }

                    @Override
                    public void onError(ErrorBean e) {
                        view.showError(e);
                    }
                }));
    }

    @Override
    public void setTimeReminder(String parkId, int projectId, String timeQuantum, int minutes) {
        // Example: minutes 10 with an empty or null timeQuantum sends reminderType 1. Minutes 10
        // with any non-empty timeQuantum sends reminderType 2. In both cases minutes, timeQuantum
        // and type 0 go into the body as given.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parkId",parkId);
        jsonObject.addProperty("projectId",projectId);
        jsonObject.addProperty("minutes",minutes);
        jsonObject.addProperty("timeQuantum",timeQuantum);
        // Without a time quantum the reminder is minute-based
        jsonObject.addProperty("reminderType", TextUtils.isEmpty(timeQuantum) ? 1 : 2);
        jsonObject.addProperty("type",0);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Posted to addReminderSecond, a different endpoint from the one addReminder uses.
        addSubscription(service.addReminderSecond(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<PjDetailAddPromptBean>() {
                    @Override
                    public void onData(PjDetailAddPromptBean addPromptBean) {
                        // timeQuantum and minutes are this method's own parameters captured by the
                        // callback, so the view learns what was requested alongside the reply.
                        view.onTimeReminderSet(timeQuantum, minutes, addPromptBean);
                    }

                    @Override
                    public void onError(ErrorBean e) {
                        view.showError(e);
                    }
                }));
    }

    @Override
    public void loadParkConfig(String parkId) {
        // A null, empty or "0" park id ends the call early: no request is made, and the view
        // receives neither showParkConfig nor showParkConfigError.
        if (TextUtils.isEmpty(parkId) || "0".equals(parkId))
            return;

        addSubscription(service.getParkRelationFunction(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new ResultSubscriber<ParkConfigInfoBean>() {
                    @Override
                    public void onData(ParkConfigInfoBean relationFunctionBean) {
                        view.showParkConfig(relationFunctionBean);
                    }

                    @Override
                    public void onError(ErrorBean e) {
                        view.showParkConfigError(e);
                    }
                }));
    }

    @Override
    public void loadParkName (String parkId, ThemeParkApplication application) {
        // Looks the park name up in the cached city/park list
        addSubscription(Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // This body runs when the observable is subscribed, and subscribeOn(io) places the
            // cache read and the JSON parse on an io thread.
            String cacheCityAll = (String) application.getCacheData("last_city_all", "");
            CityParkBean cityParkBean = JsonUtils.fromJson2(cacheCityAll, CityParkBean.class);

            // Stays empty when no park matches, so the view can receive an empty name.
            String parkName = "";
            // Matches by text: each entity id is turned into a string and compared with parkId, so
            // id 12 matches "12" but not "012". The first match ends the loop.
            for (CityParkBean.ParkListEntity entity : cityParkBean.getParkList()){
                if (parkId.equals(entity.getId()+"")){
                    parkName = entity.getParkName();
                    break;
                }
            }

            // Emits exactly one name, then completes.
            subscriber.onNext(parkName);
            subscriber.onCompleted();

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<String>() {

                    @Override
                    public void onData(String parkName) {
                        view.showParkName(parkName);
                    }

                    @Override
                    public void onError(ErrorBean e) {

                    }
                }));

    }

    @Override
    public void deleteReminder(int reminderId) {
        // Body example for reminder 7: {"reminderId":7}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("reminderId",reminderId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(service.deleteReminder(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        view.onReminderDeleted();
                    }

                    @Override
                    public void onError(ErrorBean e) {
                        view.showError(e);
                    }
                }));
    }

    @Override
    public void disableReminder(int reminderId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("reminderId", reminderId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Sends the same body to the same deleteReminder endpoint as deleteReminder. The two
        // differ only in calling onReminderCancelled instead of onReminderDeleted on success.
        addSubscription(service.deleteReminder(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        view.onReminderCancelled();
                    }

                    @Override
                    public void onError(ErrorBean e) {
                        view.showError(e);
                    }
                }));
    }

    @Override
    public void loadBookingInfo(int parkId, int projectId) {
        // Schedulers are spelled out here instead of applyIoSchedulers. The request runs and
        // unsubscribes on io, and results and hideBookingLoading are delivered on the main thread.
        // The second subscribeOn(mainThread), placed below doOnSubscribe, runs showBookingLoading
        // on the main thread, while the first subscribeOn still decides the request's thread.
        addSubscription(service.queryBookingTimes(parkId, projectId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> view.showBookingLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideBookingLoading())
                .subscribe(new ResultSubscriber<ResultBean<BookingInfoBean>>() {
                    @Override
                    public void onData(ResultBean<BookingInfoBean> bookingInfoBeanBaseBean) {
                        // The subscriber receives the whole ResultBean, so a non-zero result is
                        // checked here. For example, result 4 with message m becomes an ErrorBean
                        // with errCode 4 and errMessage m, which is sent with the data's
                        // bookingStatus to showBookingError.
                        if (bookingInfoBeanBaseBean.getResult() != 0) {
                            ErrorBean bean = new ErrorBean();
                            bean.setErrCode(bookingInfoBeanBaseBean.getResult());
                            bean.setErrMessage(bookingInfoBeanBaseBean.getMessage());
                            view.showBookingError(bookingInfoBeanBaseBean.getData().getBookingStatus(), bean);
                            return;
                        }
                        // Reached only when result is 0.
                        view.showBookingInfo(bookingInfoBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.showError(error);
                    }
                }));
    }

    @Override
    public void checkBookingQuota(int parkId, int projectId) {
        // Builds the same body as submitItemBooking, for example
        // {"parkId":5,"projectId":12,"projectType":0}, but posts it to deleteCollection. Success
        // calls onBookingQuotaChecked without reading the reply.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parkId", parkId);
        jsonObject.addProperty("projectId", projectId);
        jsonObject.addProperty("projectType", 0);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(service.deleteCollection(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        view.onBookingQuotaChecked();
                    }

                    @Override
                    public void onError(ErrorBean e) {
                        view.showError(e);
                    }
                })
        );
    }
}
