/*
 * Loads the problem type list and submits a route feedback record, showing and hiding the view's
 * loading indicator around each request. Both requests are registered with the inherited
 * addSubscription, and unBindPresent hands their teardown to onUnSubscribe. The view receives this
 * presenter through bindPresenter, which runs after construction during member injection. If the
 * type list cannot be fetched, a list built from local resource arrays is shown instead, so the
 * view always receives a list.
 */
package com.cyrotec.ftthemepark.map.rout.feedback.mvp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.map.rout.feedback.api.RouteFeedbackService;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteNavigationBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class RouteFeedbackPresenter extends HttpDelegate implements RouteFeedbackContract.Presenter {

    private RouteFeedbackContract.View view;
    private RouteFeedbackService service;

    /**
     * Taken from the application rather than the view, and used only to read strings and arrays.
     */
    private Context context;

    @Inject
    public RouteFeedbackPresenter(@NonNull RouteFeedbackContract.View view, RouteFeedbackService service){
        this.view = Preconditions.checkNotNull(view);
        this.service = service;

        this.context = ThemeParkApplication.getInstance();
    }

    /**
     * Runs after the constructor when the members injector processes this object, so the view
     * receives a fully built presenter.
     */
    @Inject
    void bindPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    private MultipartBody.Part createImagePart(File file) {
        // Returns null for a missing file, so the request is sent with a null image part.
        if (!file.exists()) {
            return null;
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        return MultipartBody.Part.createFormData("multipartFiles", file.getName(), requestFile);
    }

    private RequestBody toRequestBody(Object value) {
        // Every value is sent as its toString text. A null value throws a NullPointerException
        // here, so every submitted field must be non-null.
        return RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded"), value.toString());
    }

    @Override
    public void submitFeedback(int problemType, String desc, String areaNum, String phone,
                               RouteNavigationBean navigationBean, String path) {

        Map<String, RequestBody> bodyMap = new HashMap<>();
        // problemType is boxed, so a value of 3 is sent as the text "3".
        bodyMap.put(RouteFeedbackService.PROBLEM_TYPE, toRequestBody(problemType));
        bodyMap.put(RouteFeedbackService.DESCRIPTION, toRequestBody(desc));
        bodyMap.put(RouteFeedbackService.PHONE_AREA_CODE, toRequestBody(areaNum));
        bodyMap.put(RouteFeedbackService.PHONE_NUMBER, toRequestBody(phone));
        // Android
        bodyMap.put(RouteFeedbackService.CLIENT_TYPE, toRequestBody(1));
        // 地图数据
        bodyMap.put(RouteFeedbackService.PARK_ID, toRequestBody(navigationBean.parkId));
        bodyMap.put(RouteFeedbackService.START_LATITUDE, toRequestBody(navigationBean.startLatitude));
        bodyMap.put(RouteFeedbackService.START_LONGITUDE, toRequestBody(navigationBean.startLongitude));
        bodyMap.put(RouteFeedbackService.END_LATITUDE, toRequestBody(navigationBean.endLatitude));
        bodyMap.put(RouteFeedbackService.END_LONGITUDE, toRequestBody(navigationBean.endLongitude));
        bodyMap.put(RouteFeedbackService.GOAL_NAME, toRequestBody(navigationBean.goalName));
        bodyMap.put(RouteFeedbackService.GOAL_ID, toRequestBody(navigationBean.goalId));
        bodyMap.put(RouteFeedbackService.GOAL_TYPE, toRequestBody(navigationBean.goalType));
        // 设置图片
        File image = new File(path);
        // The image is optional: a path to a file that does not exist yields a null part rather
        // than an error.
        MultipartBody.Part part = createImagePart(image);

        addSubscription(service.submitRecord(bodyMap, part)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    // Runs on the main thread because the subscribeOn(mainThread) below sits
                    // downstream of this doOnSubscribe, so the loading view can be shown from
                    // here.
                    view.showLoading(context.getString(R.string.feed_loading));
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()->{
                    // Hides the loading view whether the request completes or fails.
                    view.hideLoading();
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object value) {
                        // Success is reported without reading the returned value.
                        view.showSubmitSuccess();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void loadProblemTypes() {
        addSubscription(service.getProblemTypes()
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(()->{
                            view.showLoading(context.getString(R.string.app_wait_moment));
                        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()->{
                    view.hideLoading();
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object value) {
                        // The value is cast to ResultPageBean and its data is taken as the list,
                        // so the server's page result must carry problem type beans.
                        List<RouteProblemTypeBean> list = (List<RouteProblemTypeBean>) ((ResultPageBean) value).getData();
                        view.showProblemTypes(list);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // 请求失败时使用本地的问题类型
                        List<RouteProblemTypeBean> list = new ArrayList<>();
                        // Labels and values come from two parallel arrays paired by index. With
                        // labels {a,b} and values {1,2}, the list holds (1,a) and (2,b). The value
                        // array needs at least as many entries as the label array.
                        String[] array = context.getResources().getStringArray(R.array.navi_problem_type);
                        int[] valueArray = context.getResources().getIntArray(R.array.navi_problem_value);
                        for (int i = 0; i < array.length; i++) {
                            list.add(new RouteProblemTypeBean(valueArray[i], array[i]));
                        }
                        view.showProblemTypes(list);
                    }
                }));
    }
}
