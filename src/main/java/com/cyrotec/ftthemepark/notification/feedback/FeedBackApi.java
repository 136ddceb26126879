/*
 * Retrofit interface for the message update endpoint: it posts a form with an id and a type and
 * returns an Observable of a ResultBean wrapping a string.
 */
package com.cyrotec.ftthemepark.notification.feedback;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface FeedBackApi {

    String ID = "id";
    String TYPE = "type";

    @FormUrlEncoded
    @POST("v4/api/FeedBack/UpdateMyMessage")
    Observable<ResultBean<String>> updateMessage(@Field(ID) int id, @Field(TYPE) int type);

}
