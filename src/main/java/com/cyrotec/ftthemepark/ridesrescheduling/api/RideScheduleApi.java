/*
 * Declares the Retrofit endpoints for rebooking: changeOrder posts a JSON body to change an
 * order's park date, and queryAllTips fetches rule text for a park by key, both as RxJava
 * Observables of ResultBean.
 */
package com.cyrotec.ftthemepark.ridesrescheduling.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.ridesrescheduling.mvp.ChangeDetailBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface RideScheduleApi {

    /**
     * Property names of the changeOrder JSON body; RideSchedulePresenterImpl writes the same
     * strings as literals, so renaming one means renaming both.
     */
    String ORDER_ID = "orderId";
    String PLAN_IN_PARK_DATE = "planInParkDate";

    String PARK_ID = "parkId";
    String KEY = "key";

    String TICKET_CHANGE_TIPS_H5 = "TicketChangeTipsH5";

    /**
     * 改签预定
     *
     * {@link #ORDER_ID}
     * {@link #PLAN_IN_PARK_DATE}
     */
    @POST("ticket/api/TicketOrderDetail/OrderChange")
    Observable<ResultBean<ChangeDetailBean>> changeOrder(@Body RequestBody data);

    /**
     * 查询退票改签规则说明
     * {@link #PARK_ID}
     * {@link #KEY}
     */
    @GET("v4/api/SystemSet/QueryAllTipsV5110")
    Observable<ResultBean<RuleTipBean>> queryAllTips(@Query(PARK_ID) int packId, @Query(KEY) String key);

}
