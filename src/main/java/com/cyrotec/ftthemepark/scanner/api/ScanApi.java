/*
 * Retrofit endpoints for a park's AR settings and for checking an AR picture key. Each is a GET
 * with its arguments as query parameters, returning an RxJava Observable of the ResultBean
 * wrapper.
 */
package com.cyrotec.ftthemepark.scanner.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.scanner.mvp.ArCheckBean;
import com.cyrotec.ftthemepark.scanner.mvp.ParkArSettingBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ScanApi {

    @GET("v4/api/ArActivity/GetParkArSetting")
    Observable<ResultBean<ParkArSettingBean>> getParkArSetting(@Query("parkId")String parkId);

    @GET("v4/api/ArActivity/CheckArPicKey")
    Observable<ResultBean<ArCheckBean>> checkArPicKey(@Query("parkId")String parkId,
                                                      @Query("picKey")String picKey);
}
