/*
 * Declares the Retrofit call that POSTs the share-success JSON body and returns the wrapped server
 * result as an Rx Observable.
 */
package com.cyrotec.ftthemepark.ar.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ShareSuccessApi {
    @POST("v4/api/ArActivity/ShareSuccess")
    Observable<ResultBean<Object>> shareSuccess(@Body RequestBody requestBody);
}
