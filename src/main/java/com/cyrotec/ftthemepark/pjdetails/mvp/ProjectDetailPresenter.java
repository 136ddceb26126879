/*
 * Drives the project detail screen: most methods start one RxJava request through ProjectApi,
 * register the subscription with addSubscription from the HttpDelegate base, and hand the outcome
 * to the view as a success callback or an error callback. Dagger builds the presenter with the
 * view, the API and the project id, injects dataStore, then calls attachPresenter so the view
 * holds this presenter. Some requests wrap the call in a show/hide progress pair, while the rest
 * give no progress feedback. loadParkName does no network work and resolves a name from cached
 * city data, and unBindPresent hands teardown to the base class.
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
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.IsInParkWaitTimeBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.pjdetails.api.ProjectApi;
import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ProjectDetailPresenter extends HttpDelegate implements ProjectDetailContract.Presenter {

    /**
     * The single view this presenter reports to; it is checked non-null at construction, so no
     * callback site tests it again.
     */
    private final ProjectDetailContract.View view;
    private final ProjectApi api;
    private final int projectId;

    /**
     * Field-injected by Dagger after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    SharedPreferencesUtils dataStore;


    /**
     * Only view is checked for null; api and projectId are stored as given, so a null api would
     * only fail at the first request.
     */
    @Inject
    public ProjectDetailPresenter(@NonNull ProjectDetailContract.View view,ProjectApi api,int projectId){
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
        this.projectId = projectId;

    }

    @Inject
    void attachPresenter(){
        view.setPresenter(this);
    }

    /**
     * Fetches the item's prompt configuration without any progress display. The result is cast to
     * PjDetailPromptBean, so any other payload type would throw ClassCastException inside onData.
     */
    @Override
    public void loadPromptConfig(String itemId) {
        addSubscription(api.getProjectReminderDetail(itemId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(@NonNull Object object) {
                        PjDetailPromptBean bean = (PjDetailPromptBean) object;
                        view.onPromptConfigLoaded(bean);
                    }

                    @Override
                    public void onError(ErrorBean bean) {

                    }
                }));

    }

    /**
     * Asks the server whether the user is inside the given park, showing request progress for the
     * duration of the call.
     */
    @Override
    public void checkInPark(String parkId) {
        // doOnSubscribe followed by subscribeOn(mainThread) runs showRequestProgress on the main
        // thread at subscription time. doOnTerminate hides the progress after either success or
        // error, but not when the subscription is cancelled first.
        addSubscription(api.isInParkWaitTimeTips(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showRequestProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideRequestProgress())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(@NonNull Object object) {
                        // Only isIsInArea is read from the response; the error branch passes just
                        // the message text to onInParkCheckFail, not the whole ErrorBean.
                        IsInParkWaitTimeBean bean = (IsInParkWaitTimeBean) object;
                        //是否在园区
                        view.onInParkChecked(bean.isIsInArea());
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        view.onInParkCheckFail(bean.getErrMessage());
                    }
                }));
    }

    /**
     * Books a project by posting a JSON body to collectProject; cancelBooking builds the same body
     * for deleteProjectCollection, so the two differ only in endpoint and success callback.
     */
    @Override
    public void submitBooking(int parkId, int itemId) {

        // Example: parkId 3 and itemId 17 produce {"parkId":3,"projectId":17,"projectType":0},
        // with the item id sent under projectId and projectType fixed at 0.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parkId", parkId);
        jsonObject.addProperty("projectId", itemId);
        jsonObject.addProperty("projectType", 0);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());


        // No progress indicator is shown; the view learns of success only through
        // onBookingSubmitted, or gets the ErrorBean through onRequestFail.
        addSubscription(
                api.collectProject(body)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {

                            }
                        })
                        .subscribeOn((AndroidSchedulers.mainThread()))
                        .doOnTerminate(new Action0() {
                            @Override
                            public void call() {

                            }
                        })
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object object) {
                                view.onBookingSubmitted();
                            }

                            @Override
                            public void onError(ErrorBean bean) {
                                view.onRequestFail(bean);
                            }
                        })

        );

    }

    /**
     * Loads the booking time list for an item and routes the outcome by the server's result code,
     * not only by whether the request succeeded.
     */
    @Override
    public void loadBookingInfo(int parkId, int itemId) {
        // Scheduling is explicit here: the first subscribeOn(io) decides where the request runs
        // and takes precedence over the later subscribeOn(mainThread), which only moves the
        // doOnSubscribe progress action onto the main thread. observeOn(mainThread) delivers
        // results there, and unsubscribeOn(io) moves upstream unsubscription onto an io thread.
        addSubscription(
                api.queryItemBookingTimeList(parkId,itemId)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> view.showRequestProgress())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> view.hideRequestProgress())
                        .subscribe(new ResultSubscriber<ResultBean<BookingInfoBean>>() {
                            @Override
                            public void onData(ResultBean<BookingInfoBean> bookingInfoBeanResultBean) {
                                //通用排队类型是否预约
                                if (bookingInfoBeanResultBean.getResult() != 0){

                                    ErrorBean bean = new ErrorBean();
                                    bean.setErrCode(bookingInfoBeanResultBean.getResult());
                                    bean.setErrMessage(bookingInfoBeanResultBean.getMessage());
                                    view.onBookingInfoFail(bookingInfoBeanResultBean.getData().getBookingStatus(),bean);
                                }else{
                                    view.onBookingInfoLoaded(bookingInfoBeanResultBean.getData());
                                }
                            }
                            @Override
                            public void onError(ErrorBean bean) {
                                // Failures raised by ResultSubscriber itself take this path
                                // instead and reach onRequestFail without any booking status.
                                view.onRequestFail(bean);
                            }
                        })

        );
    }

    /**
     * Uses the load progress pair rather than the request pair, and reports failure through
     * onLoadFail, which the View inherits from BaseView rather than declaring itself.
     */
    @Override
    public void loadItemInfo(String itemId) {
        addSubscription(
                api.getItemDetail(itemId)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(()->this.view.showLoadProgress())
                        .subscribeOn((AndroidSchedulers.mainThread()))
                        .doOnTerminate(()->this.view.hideLoadProgress())
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object object) {
                                ItemListBean itemListBean = (ItemListBean) object;
                                view.onItemInfoLoaded(itemListBean);
                            }

                            @Override
                            public void onError(ErrorBean bean) {
                                view.onLoadFail(bean);
                            }
                        })

        );
    }

    @Override
    public void cancelBooking(int parkId, int itemId) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parkId", parkId);
        jsonObject.addProperty("projectId", itemId);
        jsonObject.addProperty("projectType", 0);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(
                api.deleteProjectCollection(body)
                        .compose(SchedulersCompat.applyIoSchedulers())

                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {

                            }
                        })
                        .subscribeOn((AndroidSchedulers.mainThread()))
                        .doOnTerminate(new Action0() {
                            @Override
                            public void call() {

                            }
                        })
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object object) {
                                view.onBookingCanceled();
                            }

                            @Override
                            public void onError(ErrorBean bean) {

                                view.onRequestFail(bean);
                            }
                        })

        );
    }

    /**
     * Expects the payload to be a String URL and casts it; the two numeric arguments after itemId
     * are the same on every call.
     */
    @Override
    public void loadProjectImages(int itemId) {
        addSubscription(
                api.submitHodometer(itemId,0,3)
                        .compose(SchedulersCompat.applyIoSchedulers())

                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {

                            }
                        })
                        .subscribeOn((AndroidSchedulers.mainThread()))
                        .doOnTerminate(new Action0() {
                            @Override
                            public void call() {

                            }
                        })
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object object) {
                                String url = (String) object;
                                view.onProjectImagesLoaded(url);
                            }

                            @Override
                            public void onError(ErrorBean bean) {

                                view.onRequestFail(bean);
                            }
                        })

        );
    }

    /**
     * itemId and status are captured by the subscriber and echoed back with the text, so each
     * onItemTextLoaded call carries the arguments of the request that produced it; the last API
     * argument is always 0.
     */
    @Override
    public void loadItemText(int mTempinfoid, String itemId, int status) {
        addSubscription(
                api.submitHodometerWithTime(mTempinfoid,status,itemId,0)
                        .compose(SchedulersCompat.applyIoSchedulers())

                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {

                            }
                        })
                        .subscribeOn((AndroidSchedulers.mainThread()))
                        .doOnTerminate(new Action0() {
                            @Override
                            public void call() {

                            }
                        })
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object object) {
                                String text = (String) object;
                                view.onItemTextLoaded(itemId,status,text);
                            }

                            @Override
                            public void onError(ErrorBean bean) {

                                view.onRequestFail(bean);
                            }
                        })

        );
    }

    /**
     * Hands teardown to the HttpDelegate base through onUnSubscribe, the counterpart of the
     * addSubscription call that each request makes.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    /**
     * Fetches the item's booking detail as a PjDetailBookingBean without a progress display;
     * unlike loadBookingInfo, the ids are passed as strings.
     */
    @Override
    public void loadBookingDetail(String parkId, String itemId) {
        addSubscription(
                api.getCanBookingItemDetail(parkId,itemId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object object) {
                        PjDetailBookingBean bean = (PjDetailBookingBean) object;
                        view.onBookingDetailLoaded(bean);
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        view.onRequestFail(bean);
                    }
                })
        );
    }

    /**
     * Resolves the park name locally from the application's cached "last_city_all" JSON on an io
     * thread and delivers it on the main thread. Both outcomes end in onParkNameLoaded.
     */
    @Override
    public void loadParkName(String parkId, ThemeParkApplication themeParkApplication) {
        addSubscription(
                Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Stays empty when no park matches, so the view then receives an empty string.
                String parkIdNew = "";
                // The cache entry is parsed again on every call; an exception thrown here is
                // routed to the subscriber's error path, which reports an empty name.
                for (CityParkBean.ParkListEntity parkListBean:JsonUtils.fromJson((String) themeParkApplication.getCacheData("last_city_all", ""), CityParkBean.class).getParkList()){
                    // Ids are compared as text and the first match wins: parkId "12" matches a
                    // park whose numeric id is 12, but "012" or " 12" does not. parkId must be
                    // non-null once the list has entries.
                    if (parkId.equals("" + parkListBean.getId())){
                        parkIdNew = parkListBean.getParkName();
                        break;
                    }
                }
                // One value is emitted per subscription, whether or not a park matched, and
                // completion follows it.
                subscriber.onNext(parkIdNew);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultSubscriber<String>() {
                            @Override
                            public void onData(String s) {
                                view.onParkNameLoaded(s);
                            }

                            @Override
                            public void onError(ErrorBean bean) {
                                // Errors are turned into an empty name, so the view handles a
                                // failure the same way as no match.
                                view.onParkNameLoaded("");
                            }
                        })

        );


    }

    /**
     * Skips the request for a null, empty or "0" park id, and no callback reaches the view in that
     * case. For example, loadParkConfig("0") does nothing, while "5" fetches and delivers a
     * ParkConfigInfoBean or calls onParkConfigFail.
     */
    @Override
    public void loadParkConfig(String parkId) {
        if (!TextUtils.isEmpty(parkId) && !"0".equals(parkId)) {
            addSubscription(api.getParkConfig(parkId)
                    .compose(SchedulersCompat.applyIoSchedulers())
                    .doOnSubscribe(new Action0() {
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
                    .subscribe(new ResultSubscriber<Object>() {
                        @Override
                        public void onData(Object object) {
                            view.onParkConfigLoaded((ParkConfigInfoBean) object);
                        }

                        @Override
                        public void onError(ErrorBean bean) {
                            view.onParkConfigFail(bean);
                        }
                    }));
        }

    }

    /**
     * Sends cancelHodometer with the item id and a fixed 0, without progress; success is reported
     * as onReminderUpdated and failure through onRequestFail.
     */
    @Override
    public void updateReminder(int itemId) {
        addSubscription(api.cancelHodometer(itemId,0)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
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
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object object) {
                        view.onReminderUpdated();
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        view.onRequestFail(bean);
                    }
                }));
    }

    /**
     * Success is reported as onReminderSet and failure through onRequestFail; no progress is
     * shown.
     */
    @Override
    public void setReminder(int itemId) {
        addSubscription(api.cancelHodometer(itemId,0)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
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
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object object) {
                        view.onReminderSet();
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        view.onRequestFail(bean);
                    }
                }));
    }

}
