/*
 * Retrofit endpoints that list avatar icons, save a chosen icon URL sent as a JSON body, and
 * upload a photo as multipart form data. Each returns an rx Observable of a ResultBean. The KEY_
 * constants name the JSON properties and form parts that the presenter builds.
 */
package com.cyrotec.ftthemepark.person.setting.settinghead.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.person.setting.settinghead.mvp.HeadsBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface HeadApi {

	String KEY_CUST_ID = "custId";
	String KEY_ICON_URL = "iconUrl";
	String KEY_OPER_IP = "operIp";

	String KEY_PHOTO = "photo";
	String KEY_PHONE_NUMBER = "phoneNumber";
	String KEY_TOKEN = "token";

	@GET("v4/api/Customer/QueryCustomerIocnList")
	Observable<ResultBean<HeadsBean>> queryIconList();

	@POST("v4/api/Customer/ModifyHeadImage")
	Observable<ResultBean<String>> modifyHeadImage(@Body RequestBody requestBody);

	/**
	 * Text fields travel in paramMap and the image in the single file part.
	 */
	@Multipart
	@POST("v4/api/Customer/ModifyHeadPortrait")
	Observable<ResultBean<String>> modifyHeadPortrait(@PartMap Map<String, RequestBody> paramMap,
													  @Part MultipartBody.Part file);
}
