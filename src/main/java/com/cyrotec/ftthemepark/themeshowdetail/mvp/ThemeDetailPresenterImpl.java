/*
 * Drives the show detail screen by turning each view request into a single api call, passing it
 * through the scheduler helper and reporting the result back to the view through a
 * ResultSubscriber. Write requests build a small JSON object, wrap it in an application/json
 * RequestBody and post it; read requests pass ids straight to the api. Every subscription is
 * handed to the inherited addSubscription, and unBindPresent delegates to onUnSubscribe, so the
 * view should call it when leaving. The view must be non-null at construction, and attachView must
 * run after construction to register this presenter on it.
 */
package com.cyrotec.ftthemepark.themeshowdetail.mvp;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailAddPromptBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailCollectBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailLineUpBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PromptDetailStatusBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PromptSetInfoBean;
import com.cyrotec.ftthemepark.themeshowdetail.api.ThemeShowDetailApi;
import com.cyrotec.ftthemepark.utils.JsonUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ThemeDetailPresenterImpl extends HttpDelegate implements
        ThemeDetailContract.ThemeDetailPresenter{

    /**
     * Target of every result callback; the constructor rejects null, so callbacks never need a
     * null check.
     */
    private final ThemeDetailContract.ThemeDetailView view;
    private final ThemeShowDetailApi api;
    /**
     * Only loadPromptSettings uses this field, to cancel its own previous request; the other
     * methods keep no handle to their subscriptions.
     */
    private Subscription subscription;

    @Inject
    public ThemeDetailPresenterImpl(@NonNull ThemeDetailContract.ThemeDetailView view,
                                    ThemeShowDetailApi api) {
        // Fails fast on a null view, while api is stored unchecked.
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * Called by the members injector after construction; until it runs, the view holds no
     * reference to this presenter.
     */
    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void loadPromptSettings(String projectId) {
        // Cancels the previous prompt-settings request first, so if this is called twice quickly
        // only the second response reaches showPromptSettings.
        if (subscription != null){
            subscription.unsubscribe();
        }
        subscription = api.getCanSetReminder(projectId)
                .compose(SchedulersCompat.<PromptSetInfoBean>applyIoSchedulers())
                .subscribe(new ResultSubscriber<PromptSetInfoBean>() {
                    @Override
                    public void onData(PromptSetInfoBean promptSetInfoBean) {
                        view.showPromptSettings(promptSetInfoBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showError(errorBean);
                    }
                });
        // Also handed to addSubscription, so it is cancelled along with the rest when
        // unBindPresent runs.
        addSubscription(subscription);
    }

    @Override
    public void loadParkConfig(String parkId) {
        // Empty, null or "0" park ids return without any request, so the view gets neither
        // showParkConfig nor showParkConfigError in that case.
        if (TextUtils.isEmpty(parkId) || "0".equals(parkId))
            return;
        addSubscription(api.getParkRelationFunctions(parkId).compose(SchedulersCompat
                .<ParkConfigInfoBean>applyIoSchedulers())
                . doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ResultSubscriber<ParkConfigInfoBean>() {
                    @Override
                    public void onData(ParkConfigInfoBean parkConfigInfoBean) {
                        view.showParkConfig(parkConfigInfoBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showParkConfigError(errorBean);
                    }
                }));

    }


    @Override
    public void loadCollectStatus(String projectId) {
        addSubscription(api.isPerformCollected(projectId).compose(SchedulersCompat
                .<PjDetailCollectBean>applyIoSchedulers())
                .subscribe(new ResultSubscriber<PjDetailCollectBean>() {
                    @Override
                    public void onData(PjDetailCollectBean pjDetailCollectBean) {
                        view.showCollectStatus(pjDetailCollectBean.isCollected());

                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onCollectStatusError();
                    }
                }));
    }

    @Override
    public void loadParkName(String parkId, ThemeParkApplication application) {
        // Builds the observable by hand because the name comes from the local cache; the cache is
        // read on io and showParkName is called on the main thread.
        addSubscription(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Reads the cached city-and-park JSON stored under last_city_all, with an empty
                // string as the fallback when nothing is cached.
                String cacheData = (String) application.getCacheData("last_city_all", "");

                CityParkBean cityParkBean = JsonUtils.fromJson(cacheData, CityParkBean.class);
                String parkName = "";
                // Linear scan; the first park whose id matches wins and the break skips the rest.
                List<CityParkBean.ParkListEntity> parkList = cityParkBean.getParkList();
                for (CityParkBean.ParkListEntity parkListEntity :
                        parkList) {
                    // Compares as strings because parkId arrives as a String while the entity id
                    // is concatenated into one: parkId "12" matches an entity whose id renders as
                    // "12", but "012" would not.
                    if (parkId.equals("" + parkListEntity.getId())){
                        parkName = parkListEntity.getParkName();
                        break;
                    }
                }
                // Emits an empty name when no park matches, so showParkName is still called.
                subscriber.onNext(parkName);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String s) {
                        view.showParkName(s);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                }));

    }


    @Override
    public void deleteReminder(int reminderId) {
        // Posts {"reminderId": id} to deleteProjectReminder; dismissReminder sends the identical
        // body to the same endpoint and differs only in reporting onDismissReminderSuccess.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("reminderId", reminderId);
        RequestBody recordBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), jsonObject.toString());

        addSubscription(api.deleteProjectReminder(recordBody).compose(SchedulersCompat
                .<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object result) {
                        view.onDeleteReminderSuccess();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showError(errorBean);
                    }
                }));

    }


    @Override
    public void loadLineUp(String parkId, String lineUpStatus, String field) {
        // All three arguments go to getProjectTips unchanged and in order.
        addSubscription(api.getProjectTips(parkId, lineUpStatus, field)
                .compose(SchedulersCompat
                        .<PjDetailLineUpBean>applyIoSchedulers())
                .subscribe(new ResultSubscriber<PjDetailLineUpBean>() {
                    @Override
                    public void onData(PjDetailLineUpBean pjDetailLineUpBean) {
                        view.showLineUp(pjDetailLineUpBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                    }
                }));
    }
    
    @Override
    public void dismissReminder(int reminderId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("reminderId", reminderId);
        RequestBody recordBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), jsonObject.toString());

        addSubscription(api.deleteProjectReminder(recordBody).compose(SchedulersCompat
                .<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object result) {
                        view.onDismissReminderSuccess();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showError(errorBean);
                    }
                }));
    }

    @Override
    public void updateReminder(String parkId, int projectId, String times, int minutes) {
        // parkId is written as a JSON string and projectId and minutes as numbers; both minutes
        // and timeQuantum are sent whichever reminderType is chosen.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parkId", parkId);
        jsonObject.addProperty("projectId", projectId);
        jsonObject.addProperty("minutes", minutes);
        jsonObject.addProperty("timeQuantum", times);
        // TextUtils.isEmpty treats both null and "" as empty, so a null times selects type 1 just
        // as an empty one does.
        jsonObject.addProperty("reminderType", TextUtils.isEmpty(times) ? 1 : 2);//1,提前时间；2，时间段
        jsonObject.addProperty("type", 1);

        RequestBody recordBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), jsonObject.toString());

        // Updates go through addProjectReminderSecond, while addReminder uses addProjectReminder.
        addSubscription(api.addProjectReminderSecond(recordBody).compose(SchedulersCompat
                .<PjDetailAddPromptBean>applyIoSchedulers())
                .subscribe(new ResultSubscriber<PjDetailAddPromptBean>() {
                    @Override
                    public void onData(PjDetailAddPromptBean promptBean) {
                        // times and minutes are this method's own arguments captured by the
                        // callback, not values read from the response.
                        view.onUpdateReminderSuccess(times, minutes, promptBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showError(errorBean);
                    }
                }));
    }

    @Override
    public void addReminder(String parkId, int projectId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parkId", parkId);
        jsonObject.addProperty("projectId", projectId);
        // A fixed reminderType 3 with no minutes or timeQuantum fields, in contrast to the 1 or 2
        // chosen in updateReminder.
        jsonObject.addProperty("reminderType", 3);
        jsonObject.addProperty("type", 1);

        RequestBody recordBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), jsonObject.toString());

        addSubscription(api.addProjectReminder(recordBody).compose(SchedulersCompat
                .<PjDetailAddPromptBean>applyIoSchedulers())
                .subscribe(new ResultSubscriber<PjDetailAddPromptBean>() {
                    @Override
                    public void onData(PjDetailAddPromptBean promptBean) {
                        view.onAddReminderSuccess(promptBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showError(errorBean);
                    }
                }));
    }



    @Override
    public void loadPromptStatus(String projectId) {
        // Passes projectId straight through; the result goes only to showPromptStatus.
        addSubscription(api.getProjectReminderInfo(projectId)
                .compose(SchedulersCompat
                        .<PromptDetailStatusBean>applyIoSchedulers())
                .subscribe(new ResultSubscriber<PromptDetailStatusBean>() {
                    @Override
                    public void onData(PromptDetailStatusBean lineUpBean) {
                        view.showPromptStatus(lineUpBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                    }
                }));
    }

    @Override
    public void addProjectCollect(int parkId, int projectId) {
        JsonObject jsonObject = new JsonObject();
        // parkId and projectId are ints here, so both become JSON numbers, unlike the reminder
        // bodies where parkId is a string; projectType is always 1.
        jsonObject.addProperty("parkId", parkId);
        jsonObject.addProperty("projectId", projectId);
        jsonObject.addProperty("projectType", 1);
        RequestBody recordBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), jsonObject.toString());

        addSubscription(api.deleteProjectCollection(recordBody).compose(SchedulersCompat
                .<Object>applyIoSchedulers())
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
                    public void onData(Object result) {
                        view.onCollectSuccess();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showError(errorBean);
                    }
                }));

    }


    @Override
    public void loadPerformList(String projectId) {
        // Shows a loading indicator for the whole request and hides it on success or failure,
        // using the same main-thread bracket as the collect calls.
        addSubscription(api.getPerformDetail(projectId)
                .compose(SchedulersCompat.<PerformListBean>applyIoSchedulers())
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
                .subscribe(new ResultSubscriber<PerformListBean>() {
                    @Override
                    public void onData(PerformListBean performListBean) {
                        view.showPerformList(performListBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Failures go to onLoadFail rather than showError, unlike the other
                        // requests that show loading.
                        view.onLoadFail(errorBean);
                    }
                }));

    }

    @Override
    public void removeProjectCollect(int parkId, int projectId) {
        // Same body shape as addProjectCollect: integer parkId and projectId with projectType 1.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parkId", parkId);
        jsonObject.addProperty("projectId", projectId);
        jsonObject.addProperty("projectType", 1);
        RequestBody recordBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), jsonObject.toString());

        // Uses the same main-thread loading bracket as addProjectCollect, so showLoading and
        // hideLoading are called as a pair.
        addSubscription(api.collectProject(recordBody).compose(SchedulersCompat
                .<Object>applyIoSchedulers())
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
                    public void onData(Object result) {
                        view.onRemoveCollectSuccess();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showError(errorBean);
                    }
                }));
    }
}
