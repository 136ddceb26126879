/*
 * Declares the Retrofit endpoints for the deli food order screen: a form-encoded order creation
 * call, a coupon query that takes a raw request body, and a GET for tip text. Each call returns an
 * RxJava Observable, so no request is sent until the presenter subscribes to it. The String
 * constants are the parameter names the server receives, and the presenter reuses some of them as
 * JSON property names, so changing a value changes the request on the wire.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.d;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.FoodDetailBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface DeliFoodOrderApi {

    /**
     * Form field names for buildOrder; the value of each constant, not its Java name, is the key
     * sent to the server.
     */
    String REMARK = "remark";
    /**
     * 取餐时间
     */
    String MEAL_TIME = "mealTime";
    /**
     * 取餐类型
     */
    String MEAL_TYPE = "getMealType";
    /**
     * 联系手机号
     */
    String CUST_PHONE = "custPhone";
    /**
     * 区号
     */
    String PHONE_AREA_CODE = "phoneAreaCode";
    /**
     * 订单详情
     */
    String MEAL_DETAIL_INFO = "mealDetailInfo";
    /**
     * 园区Id
     */
    String PARK_ID = "parkId";
    String CUST_ID = "custId";

    String IS_ONLY_ACTIVE = "isOnlyActive";
    String USAGE_SCENARIOS = "usageScenarios";
    String PAGE_SIZE = "pageSize";
    String PAGE_INDEX = "pageIndex";
    String PAY_AMOUNT = "payAmount";

    String COUPON_GUID = "couponGuid";
    /**
     * Query parameter name under which queryTips sends the tip lookup key.
     */
    String KEY = "key";

    String TERMINAL_TYPE = "terminalType";
    String IMEI = "iMEI";
    String NETWORK_TYPE = "networkType";
    String LOCATION = "location";

    String ORDER_ID = "orderId";

    /**
     * 创建点餐订单
     * @param remark 备注
     * @param mealTime 订餐时间
     * @param getMealType 取餐类型
     * @param custPhone 手机号
     * @param phoneAreaCode 手机区号
     * @param mealDetailInfo 订单详情
     * @param parkId 园区Id
     * @param custId 用户Id
     * @param couponGuid 券id
     */
    @FormUrlEncoded
    @POST("v4/api/DiningOrder/BuildOrderV524")
    Observable<ResultBean<FoodDetailBean>> buildOrder(
            @Field(REMARK) String remark,
            @Field(MEAL_TIME) String mealTime,
            @Field(MEAL_TYPE) int getMealType,
            @Field(CUST_PHONE) String custPhone,
            @Field(PHONE_AREA_CODE) String phoneAreaCode,
            @Field(MEAL_DETAIL_INFO) String mealDetailInfo,
            @Field(PARK_ID) String parkId,
            @Field(CUST_ID) String custId,
            @Field(COUPON_GUID) String couponGuid);

    /**
     * Not form-encoded: the body is sent as given, so the caller must build the JSON itself; the
     * presenter sends parkId, usageScenarios and amount.
     */
    @POST("v4/api/MemberBenefits/QueryAppCouponListForCommonOrder")
    Observable<ResultPageBean<List<PayOrderDiscountBean>>> queryCouponList(
            @Body RequestBody requestBody
    );

    /**
     * description 获取文案
     *
     * @param parkId 当前园区Id
     */
    @GET("v4/api/SystemSet/QueryAllTipsV5110")
    Observable<ResultBean<RuleTipBean>> queryTips(
        @Query(PARK_ID) int parkId,
        @Query(KEY) String key);
}
