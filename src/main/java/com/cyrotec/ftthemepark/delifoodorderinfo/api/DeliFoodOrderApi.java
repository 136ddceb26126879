/*
 * Declares the Retrofit endpoints for ordering food: fetching rule tips, listing usable coupons
 * and placing the order. It also defines the parameter names that callers use to build query
 * strings and request bodies. Each method returns an RxJava Observable, and the request is sent
 * only when someone subscribes to it.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.FoodDetailBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface DeliFoodOrderApi {

    /**
     * parkId and lookup go out as query parameters named "parkId" and "key", taken from the
     * constants below.
     */
    @GET("v4/api/SystemSet/QueryAllTipsV5110")
    Observable<ResultBean<RuleTipBean>> queryAllTips(@Query(parkIdKey) int parkId, @Query(lookupKey) String lookup);

    /**
     * 获取优惠券列表
     */
    @POST("v4/api/MemberBenefits/QueryAppCouponListForCommonOrder")
    Observable<ResultPageBean<List<PayOrderDiscountBean>>> queryCouponList(@Body RequestBody mapBody);

    /**
     * 立即下单
     */
    @POST("v4/api/DiningOrder/RestaurantBuildOrder")
    Observable<ResultBean<FoodDetailBean>> buildOrder(@Body RequestBody mapBody);

    //region params
    String couponGuidKey = "couponGuid";
    String payAmountKey = "payAmount";
    String pageIndexKey = "pageIndex";
    String pageSizeKey = "pageSize";
    String usageScenariosKey = "usageScenarios";
    String isOnlyActiveKey = "isOnlyActive";
    String custIdKey = "custId";
    String parkIdKey = "parkId";
    String mealDetailInfoKey = "mealDetailInfo";
    String phoneAreaCodeKey = "phoneAreaCode";
    String custPhoneKey = "custPhone";
    String mealTypeKey = "getMealType";
    String mealTimeKey = "mealTime";
    String remarkKey = "remark";
    String orderIdKey = "orderId";
    /**
     * The Java name and the wire name differ: lookup values are sent under "key".
     */
    String lookupKey = "key";
    String terminalTypeKey = "terminalType";
    String imeiKey = "iMEI";
    String networkTypeKey = "networkType";
    String locationKey = "location";
    //endregion


}
