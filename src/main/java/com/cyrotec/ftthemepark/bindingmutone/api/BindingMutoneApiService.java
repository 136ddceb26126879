/*
 * Retrofit interface with one POST call that returns an Observable of a ResultBean wrapping
 * MutoneAuthTokenBean. The three constants are the JSON property names that the presenter puts in
 * the request body.
 */
package com.cyrotec.ftthemepark.bindingmutone.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.bindingmutone.mvp.MutoneAuthTokenBean;
import com.cyrotec.ftthemepark.utils.ApiPaths;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @Description 秒通授权码
 */
public interface BindingMutoneApiService {

    String incNo = "incNo";
    String jobNo = "jobNo";
    String password = "password";

    @POST(ApiPaths.getMutoneAuthorizationCode)
    Observable<ResultBean<MutoneAuthTokenBean>> getMutoneAuthorizationCode(@Body RequestBody body);
}
