/*
 * Declares the Retrofit GET endpoints for the food-detail screen: a paged meal list, park
 * configuration, the in-park wait-time area flag and a dining store's detail. Each endpoint
 * returns an rx Observable that emits a result wrapper. Query parameter names come from the string
 * constants, so the constants are the wire names the server reads.
 */
package com.cyrotec.ftthemepark.delifooddetail.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.delifooddetail.mvp.FoodBean;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.IsInParkWaitTimeBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 快餐的接口
 */
public interface FoodApi {

    /**
     * These values are the literal query keys. In queryMealList the first int goes out under
     * diningStoreId, whatever its Java parameter is called, and pageSize and pageIndex pass
     * through unchanged.
     */
    String parkIdKey = "parkId";
    String idKey = "id";
    String diningStoreIdKey = "diningStoreId";
    String pageSizeKey = "pageSize";
    String pageIndexKey = "pageIndex";

    /**
     * 获取快餐列表
     * @param idKey
     * @param parkIdKey
     * @param pageSizeKey
     * @param pageIndexKey
     * @return
     */
    @GET("v4/api/DiningMeal/QueryMealListV5116")
    Observable<ResultPageBean<FoodBean>> queryMealList(@Query(FoodApi.diningStoreIdKey) int idKey , @Query(FoodApi.parkIdKey) String parkIdKey , @Query(FoodApi.pageSizeKey) int pageSizeKey , @Query(FoodApi.pageIndexKey) int pageIndexKey);

    /**
     * 获取配置项
     * @param parkIdKey
     * @return
     */
    @GET("v4/api/Park/GetParkRelationFunction")
    Observable<ResultBean<ParkConfigInfoBean>> queryParkRelations(@Query(FoodApi.parkIdKey) String parkIdKey);

    /**
     * 是否判断en园区
     * @param parkIdKey
     * @return
     */
    @GET("v4/api/SystemSet/IsInParkWaitTimeAreaTips")
    Observable<ResultBean<IsInParkWaitTimeBean>> queryWaitTimeAreaTips(@Query(FoodApi.parkIdKey) String parkIdKey);

    /**
     * 根据id获取商户详情
     * @param id
     * @return
     */
    @GET("v4/api/DiningStore/QueryDiningDetailV5ForAPP")
    Observable<ResultBean<DiningListBean>> queryDiningDetail(@Query(parkIdKey) String parkId, @Query(idKey) int id);

}
