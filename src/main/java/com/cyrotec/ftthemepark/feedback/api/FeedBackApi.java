/*
 * Declares the Retrofit endpoints for feedback, each returning an rx Observable. One is a GET for
 * the list of feedback types. The other is a multipart POST that submits a feedback entry. The
 * string constants name the form parts that the presenter puts into the submit map.
 */
package com.cyrotec.ftthemepark.feedback.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.feedback.mvp.FeedBackBean;
import com.cyrotec.ftthemepark.feedback.mvp.FeedBackTypeBean;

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

/**
 * For insertFeedBack, each map entry becomes a named text part and each list element is sent as a
 * file part as built.
 */
public interface FeedBackApi {

	/**
	 * Part names used as keys when the presenter builds the submit map. Changing a value changes
	 * which field the server receives.
	 */
	static final String keyContext = "context";
	static final String keyParkId = "parkId";
	static final String keyPhoneAreaCode = "phoneAreaCode";
	static final String keyCustPhone = "custPhone";
	static final String keyProblemTypes = "problemTypes";
	static final String keyParkIdAlt = "parkId";
	static final String keyCityName = "cityName";
	static final String keyMobile = "mobile";
	static final String keySource = "source";

	/**
	 * 请求投诉建议的类型
	 */
	@GET("v4/api/FeedBack/QueryFeedBackTypeList")
	Observable<ResultPageBean<List<FeedBackTypeBean>>> queryFeedBackTypeList();

	/**
	 * 提交意见反馈
	 */
	@Multipart
	@POST("v4/api/FeedBack/InsertFeedBackV510")
	Observable<ResultBean<FeedBackBean>> insertFeedBack(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> multipartFiles);
}
