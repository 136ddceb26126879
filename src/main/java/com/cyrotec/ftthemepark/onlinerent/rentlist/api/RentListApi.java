/*
 * Declares the Retrofit HTTP interface for the rental list screen. One call fetches banners and
 * item types for a park, and two calls fetch the normal and the delayed item lists for a park and
 * item type. Each call returns an Rx Observable wrapping a ResultBean, so no request is sent until
 * something subscribes.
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

public interface RentListApi {

    /**
     * Query parameter names shared by all three calls, so every endpoint uses the same keys.
     */
    String PARK_ID = "parkId";
    String ITEM_TYPE_ID = "itemTypeId";

    /**
     * 获取轮播图数据和类型数据
     * @param parkId
     * @return
     */
    @GET("rent/api/RentItem/GetRentBannerAndItemType")
    Observable<ResultBean<RentBannersAndItemTypesBean>> getBannersAndItemTypes(@Query(PARK_ID) String parkId);

    /**
     * 在线租赁 设备租赁 快速租赁正常列表数据
     * @param parkId
     * @param typeId
     * @return
     */
    @GET("rent/api/RentItem/GetRentItemList")
    Observable<ResultBean<List<RentListBean>>> getRentItemList(@Query(PARK_ID) String parkId,
                                                               @Query(ITEM_TYPE_ID) long typeId);

    /**
     * 在线租赁 设备租赁 快速租赁 延迟列表数据
     * @param parkId
     * @param typeId
     * @return
     */
    @GET("rent/api/RentItem/GetRentItemListDelay")
    Observable<ResultBean<List<RentDelayListBean>>> getRentItemListDelay(@Query(PARK_ID) String parkId,
                                                                         @Query(ITEM_TYPE_ID) long typeId);

}
