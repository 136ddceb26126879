/*
 * Retrofit service for the photo spot screen. One GET fetches a spot's detail by park and spot id,
 * the other a park's function settings by park id. Both return an rx Observable of a ResultBean,
 * and the query names come from the two constants.
 */
package com.cyrotec.ftthemepark.photospotdetail.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.photospotdetail.mvp.PhotoSpotDetailBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 拍照点详情api
 */
public interface PhotoSpotDetailApi {

    String PARK_ID = "parkId";
    String ID = "id";

    @GET("v4/api/PhotoLocation/GetPhotoLocationDetail")
    Observable<ResultBean<PhotoSpotDetailBean>> getPhotoSpotDetail(@Query(PARK_ID) String parkId, @Query(ID) String spotId);

    @GET("v4/api/Park/GetParkRelationFunction")
    Observable<ResultBean<ParkConfigInfoBean>> getParkRelationFunction(@Query(PARK_ID) String parkId);
}
