/*
 * Retrofit service for the year-card upgrade flow: an order lookup, a rule-tip fetch and a
 * form-encoded ticket order submit. Each returns an RxJava Observable of the server's ResultBean
 * wrapper. Paths come from ApiPaths constants, and no request is sent until the Observable is
 * subscribed.
 */
package com.cyrotec.ftthemepark.yearupgrade.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.ticket.submit.mvp.OrderTicketResultBean;
import com.cyrotec.ftthemepark.utils.ApiPaths;
import com.cyrotec.ftthemepark.yearupgrade.mvp.YearCardVipBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 年卡升级的api
 */
public interface YearUpgradeModel {

    /**
     * A null argument drops that query parameter from the URL instead of sending an empty value.
     */
    @GET(ApiPaths.getUpgradeYearcardOrderInfo)
    Observable<ResultBean<YearCardVipBean>> queryYearCardVip(@Query("outBizNo") String outBizNo,
                                                             @Query("issuingCity") String issuingCity,
                                                             @Query("issuingOrgCode") String issuingOrgCode);

    @GET(ApiPaths.queryAllTips)
    Observable<ResultBean<RuleTipBean>> fetchRuleTip(@Query("parkId") int parkId, @Query("key") String key);

    /**
     * Sent as a form-urlencoded body. Field names go out exactly as written, so this call sends
     * outBizno while the lookup above sends outBizNo.
     */
    @FormUrlEncoded
    @POST(ApiPaths.buildTicketOrder)
    Observable<ResultBean<OrderTicketResultBean>> submitTicketOrder(@Field("ticketTypeId") String ticketTypeId,
                                                                   @Field("selectDate") String selectDate,
                                                                   @Field("pid") String pid,
                                                                   @Field("outBizno") String outBizno,
                                                                   @Field("issuingCity") String issuingCity);
}
