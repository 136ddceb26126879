/*
 * Retrofit endpoint for the activity list of one park: the parkId is sent as a query parameter,
 * and the reply arrives wrapped in ResultBean on an RxJava Observable.
 */
package com.cyrotec.ftthemepark.parkactive.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.parkactive.mvp.ParkActiveBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ParkActiveService {

	String PARK_ID="parkId";

	/**
	 * 根据园区编号查询相关的活动信息
	 */
	@GET("v4/api/excitingActivities/QueryActivitiesList")
	Observable<ResultBean<ParkActiveBean>> queryActivitiesList(@Query(PARK_ID)String parkId);

}
