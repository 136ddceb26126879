/*
 * Declares the two HTTP calls behind route feedback: one fetches the selectable problem types and
 * the other posts a single feedback record as a multipart request. The string constants are the
 * part names the presenter uses as keys when it fills the part map.
 */
package com.cyrotec.ftthemepark.map.rout.feedback.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.map.rout.feedback.mvp.RouteProblemTypeBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface RouteFeedbackService {

    /**
     * Each value here becomes the name of one multipart text part, so renaming one changes the
     * field name the server receives.
     */
    String PROBLEM_TYPE = "problemType";
    String DESCRIPTION = "description";
    String PHONE_AREA_CODE = "phoneAreaCode";
    String PHONE_NUMBER = "phoneNumber";
    String PARK_ID = "parkId";
    String START_LATITUDE = "startLatitude";
    String START_LONGITUDE = "startLongitude";
    String END_LATITUDE = "endLatitude";
    String END_LONGITUDE = "endLongitude";
    String GOAL_NAME = "goalName";
    String GOAL_ID = "goalId";
    String GOAL_TYPE = "goalType";
    String CLIENT_TYPE = "clientType";

    /**
     * 获取问题类型
     */
    @GET("v4/api/NavigationErrorRecord/GetProblemType")
    Observable<ResultPageBean<List<RouteProblemTypeBean>>> getProblemTypes();

    /**
     * 提交路线反馈信息
     *
     * clientType 设备类型，1为Android
     */
    @Multipart
    @POST("v4/api/NavigationErrorRecord/SubmitNavigationErrorRecord")
    Observable<ResultBean<Integer>> submitRecord(@PartMap Map<String, RequestBody> stringBody,
                                                  @Part MultipartBody.Part file);
}
