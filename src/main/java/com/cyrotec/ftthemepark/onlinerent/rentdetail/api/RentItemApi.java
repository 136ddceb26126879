/*
 * Declares the two Retrofit GET endpoints that load a rental item's detail in two stages. The main
 * call returns the item detail, and a second, delayed call returns store and pricing-rule data.
 * Both send the same park id and item id query pair and emit one ResultBean.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailBean;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailDelayBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface RentItemApi {

	/**
	 * These are the query key names shared by both endpoints, so the two requests always send
	 * identical parameter names.
	 */
	String PARK_ID = "parkId";
	String ITEM_ID = "itemId";

	/**
	 * 详情延迟加载的数据
	 */
	@GET("rent/api/RentItem/GetRentItemDetailDelay")
	Observable<ResultBean<RentItemDetailDelayBean>> fetchRentItemDetailDelay(
			@Query(PARK_ID) String parkId, @Query(ITEM_ID) long itemId);

	/**
	 * 详情
	 */
	@GET("rent/api/RentItem/GetRentItemDetail")
	Observable<ResultBean<RentItemDetailBean>> fetchRentItemDetail(
			@Query(PARK_ID) String parkId, @Query(ITEM_ID) long itemId);

}
