/*
 * Retrofit interface for the two plan endpoints: one deletes a plan using a request body, and one
 * fetches a page of a park's plans. Each method returns an Rx Observable, which sends nothing
 * until something subscribes.
 */
package com.cyrotec.ftthemepark.gardenplan.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface GardenPlanService {
    /**
     * 删除行程
     */
    @POST("smarttourism/api/TourismPlan/DeleteTourismPlan")
    Observable<ResultBean<Object>> deleteTourismPlan(@Body RequestBody requestBody);

    /**
     * Paged listing: parkId, pageIndex and pageSize are all sent as query parameters.
     */
    @GET("smarttourism/api/TourismPlan/GetTourismPlanList")
    Observable<ResultPageBean<List<GardenBean>>> getTourismPlanList(@Query("parkId") String parkId,
                                                                    @Query("pageIndex") int pageIndex,
                                                                    @Query("pageSize") int pageSize);
}
