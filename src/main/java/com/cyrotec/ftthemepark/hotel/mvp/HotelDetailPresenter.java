/*
 * Presenter for the hotel screen; it runs the HotelApi requests and forwards each outcome to
 * HotelContract.View. loadProfile chains two requests: it fetches the calendar, fills a local
 * date list from it or from a built default, then fetches the profile, and the view receives both
 * together. Every subscription is registered through addSubscription, so unBindPresent can cancel
 * all pending requests together. The constructor gets its view and api from Dagger, and attachView
 * then registers this presenter with the view.
 */
package com.cyrotec.ftthemepark.hotel.mvp;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;
import com.cyrotec.ftthemepark.hotel.api.HotelApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotelDetailPresenter extends HttpDelegate implements HotelContract.Presenter {

    private HotelContract.View view;
    private HotelApi api;

    @Inject
    public HotelDetailPresenter(HotelContract.View view, HotelApi api) {
        // Only the view is null-checked; a null api would fail later, on the first load.
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    @Inject
    void attachView() {
        this.view.setPresenter(this);
    }

    @Override
    public void loadRoomList(int hotelId, String startTime, String endTime) {
        // Always requests page 1 with 100 items, so at most 100 rooms are shown and no further
        // pages are fetched.
        addSubscription(api.getRoomList(hotelId, startTime, endTime, 1, 100)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>(){
                    @Override
                    public void onData(Object o) {
                        // The subscriber is typed Object, so the delivered value is cast back to
                        // the page bean and its data to the room list.
                        ResultPageBean resultPageBean = (ResultPageBean) o;
                        List<HotelRoomListItemBean> list = (List<HotelRoomListItemBean>) resultPageBean.getData();

                        // There is no return here, so showRoomList still runs with the same list,
                        // which may be null; the view receives both calls.
                        if (list == null || list.isEmpty()) {
                            view.showRoomError(new ErrorBean());
                        }

                        view.showRoomList(list);
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        view.showRoomError(bean);
                    }
                }));
    }

    @Override
    public void loadProfile(int parkId) {
        // Filled inside flatMap before the profile request is made, and read later by onData, so
        // both results reach the view together.
        ArrayList<DateBean> dates = new ArrayList<>();

        // The subscribeOn(mainThread) placed after doOnSubscribe makes showLoading run on the main
        // thread, while the calendar request itself is subscribed on the io scheduler.
        addSubscription(api.getCalendar()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe(view::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(resultPageBean -> {
                    // A result of 0 is treated as success and the server dates are parsed. Any
                    // other value falls back to CalendarUtils.buildDays(0, 30), so the profile
                    // still loads.
                    if (resultPageBean.getResult() == 0){
                        dates.addAll(CalendarUtils.parseCalendarBeans(resultPageBean.getData()));
                    } else {
                        dates.addAll(CalendarUtils.buildDays(0, 30));
                    }
                    // Returning the profile Observable chains the second request after the first;
                    // a calendar request that fails outright skips the profile and goes straight
                    // to onError.
                    return api.getHotelProfile(parkId);
                })
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnTerminate(view::hideLoading)
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onData(Object o) {
                        view.showContent();
                        view.showProfile((HotelProfileBean) o, dates);
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        // doOnTerminate also calls hideLoading, so on error the view may get it
                        // twice.
                        view.hideLoading();
                        // -3: no data, show the empty state
                        if (bean.getErrCode() == -3) {
                            view.showEmpty();
                        } else {
                            // Any other error code shows the generic error state.
                            view.showError();
                        }
                    }
                }));
    }

    @Override
    public void loadRoomDetail(int roomInfoId, String roomPriceCode) {
        // Follows the same loading pattern as loadProfile: showLoading on the main thread at
        // subscription, and hideLoading when the stream ends.
        addSubscription(api.getRoomDetail(roomInfoId, roomPriceCode)
        .compose(SchedulersCompat.applyIoSchedulers())
        .doOnSubscribe(view::showLoading)
        .subscribeOn(AndroidSchedulers.mainThread())
        .doOnTerminate(view::hideLoading)
        .subscribe(new ResultSubscriber<Object>(){
            @Override
            public void onData(Object o) {
                // Hands back the requested ids, so the view does not have to keep them itself.
                view.showRoomDetail((HotelRoomDetailBean) o, roomInfoId, roomPriceCode);
            }

            @Override
            public void onError(ErrorBean bean) {
                // Errors go to BaseView's onLoadFail rather than to a View error state.
                view.onLoadFail(bean);
            }
        }));
    }

    @Override
    public void unBindPresent() {
        // Cancels every subscription added by the load methods, including in-flight requests.
        onUnSubscribe();
    }
}
