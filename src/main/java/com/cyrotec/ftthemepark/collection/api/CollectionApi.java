/*
 * Declares the Retrofit endpoints for collections and reminders: paging through saved items,
 * checking which items can be booked, deleting one or all collections, and cancelling or switching
 * an item's reminder. Each method returns an rx Observable, so a request is sent only once
 * something subscribes to it.
 */
package com.cyrotec.ftthemepark.collection.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.collection.mvp.ChangePromptStateBean;
import com.cyrotec.ftthemepark.collection.mvp.MyCollectionBean;
import com.cyrotec.ftthemepark.collection.mvp.PromptInfoBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkItemCanBookingListBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CollectionApi {

    /**
     * These query names are constants so that the annotations below and any caller use the same
     * spelling.
     */
    String PARK_ID = "parkId";
    String PAGE_INDEX = "pageIndex";
    String PAGE_SIZE = "pageSize";
    String ITEM_IDS = "itemIds";

    @GET("v4/api/Collection/GetMyCollection")
    Observable<ResultPageBean<List<MyCollectionBean>>> getMyCollection(@Query(PAGE_INDEX) int pageIndex,
                                                                       @Query(PAGE_SIZE) int pageSize);

    @GET("v4/api/ParkItem/GetParkItemCanBookingByItemIds")
    Observable<ResultPageBean<List<ParkItemCanBookingListBean>>> getCanBookingByItemIds(@Query(ITEM_IDS) String itemIds);

    /**
     * The caller builds the whole body, including its media type, and this method adds no encoding
     * of its own.
     */
    @POST("v4/api/Collection/DeleteProjectCollection")
    Observable<ResultBean<Object>> deleteProjectCollection(@Body RequestBody id);

    @POST("v4/api/Collection/EmptyProjectCollection")
    Observable<ResultBean<Object>> emptyProjectCollection();

    /**
     * FormUrlEncoded is required by the Field parameters, and Retrofit rejects the method without
     * it.
     */
    @FormUrlEncoded
    @POST("v4/api/ParkItem/CancelHodometer")
    Observable<ResultBean<String>> cancelHodometer(@Field("itemId") int itemId,@Field("type") int type);

    @GET("v4/api/ProjectReminder/GetMyReminder")
    Observable<ResultPageBean<List<PromptInfoBean>>> getMyReminder();

    @FormUrlEncoded
    @POST("v4/api/ParkItem/CHangeHodometer")
    Observable<ResultBean<ChangePromptStateBean>> changeHodometer(@Field("itemId") int itemId, @Field("type") int type);


}
