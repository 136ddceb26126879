/*
 * Retrofit declaration of three GET endpoints for the dining detail screen: the store detail and
 * its online info, both keyed by park id and store id, and the park's function config, keyed by
 * park id alone. Each returns an RxJava Observable of a ResultBean wrapping the payload.
 */
package com.cyrotec.ftthemepark.delifooddetail.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.delifooddetail.mvp.DeliFoodOnlineInfoBean;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface DeliFoodApi {

    String parkIdKey = "parkId";
    String idKey = "id";

    @GET("v4/api/DiningStore/QueryDiningDetailV5ForAPP")
    Observable<ResultBean<DiningListBean>> queryDiningDetail(@Query(parkIdKey) String parkId,
                                                             @Query(idKey) int id);

    @GET("v4/api/DiningStore/GetOnlineInfo")
    Observable<ResultBean<DeliFoodOnlineInfoBean>> getOnlineInfo(@Query(parkIdKey) String parkId,
                                                                 @Query(idKey) int id);


    @GET("v4/api/Park/GetParkRelationFunction")
    Observable<ResultBean<ParkConfigInfoBean>> getParkRelationFunction(
            @Query(parkIdKey) String parkId);
}
