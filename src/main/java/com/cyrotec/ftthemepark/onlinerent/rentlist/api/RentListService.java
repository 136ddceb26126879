/*
 * Declares Retrofit GET endpoints for the rent list, each returning an RxJava Observable whose
 * payload is wrapped in ResultBean. Every call takes the park id. The two item-list calls also
 * filter by item type id.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentBannersAndItemTypesBean;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentDelayListBean;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 租赁列表
 */
public interface RentListService {

    /**
     * Query keys shared by all three endpoints, so every request uses identical parameter names.
     */
    String PARK_ID = "parkId";
    String ITEM_TYPE_ID = "itemTypeId";

    @GET("rent/api/RentItem/GetRentBannersAndItemTypes")
    Observable<ResultBean<RentBannersAndItemTypesBean>> getRentBannersAndItemTypes(@Query(PARK_ID) String parkId);

    /**
     * The long item type id is sent as its decimal text in the query string.
     */
    @GET("rent/api/RentItem/GetRentItemList")
    Observable<ResultBean<List<RentListBean>>> getRentItemList(@Query(PARK_ID) String parkId, @Query(ITEM_TYPE_ID) long itemTypeId);

    /**
     * Same parameters as GetRentItemList, but it calls the Delay path and maps each entry to
     * RentDelayListBean.
     */
    @GET("rent/api/RentItem/GetRentItemListDelay")
    Observable<ResultBean<List<RentDelayListBean>>> getRentItemListDelay(@Query(PARK_ID) String parkId, @Query(ITEM_TYPE_ID) long itemTypeId);
}
