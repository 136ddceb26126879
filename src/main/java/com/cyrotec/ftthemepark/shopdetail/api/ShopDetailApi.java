/*
 * Declares the Retrofit endpoints for the shop detail screen. One GET fetches a single store's
 * detail by park id and store id, and the other fetches a park's configuration. Both return an
 * Observable of a ResultBean wrapper.
 */
package com.cyrotec.ftthemepark.shopdetail.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 *
 * 商店详情api
 */

public interface ShopDetailApi {

    String PARK_ID = "parkId";
    String STORE_ID = "storeId";

    @GET("v4/api/Shopstore/QueryShopDetailForAPP")
    Observable<ResultBean<ShopListBean>> queryShopDetail(@Query(PARK_ID) String parkId,
                                                         @Query(STORE_ID) String storeId);

    /**
     * 获取乐园配置
     */
    @GET("v4/api/Park/GetParkRelationFunction")
    Observable<ResultBean<ParkConfigInfoBean>> getParkConfigInfo(@Query("parkId") String parkId);


}
