package com.cyrotec.ftthemepark.onlinerent.submitorder.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.booking.mvp.CustomerBaseInfoBean;
import com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.RentBuildOrderResultBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 租赁下单
 */
public interface SubmitRentOrderApiService {

    /**
     * 获取优惠劵列表
     */
    @POST("v4/api/MemberBenefits/QueryAppCouponListForCommonOrder")
    Observable<ResultPageBean<List<PayOrderDiscountBean>>> getPayOrderDiscounts(@Body RequestBody params);

    /**
     * 生成租赁订单
     */
    @POST("rent/api/RentingOrder/BuildRentingOrder")
    Observable<ResultBean<RentBuildOrderResultBean>> buildRentOrder(@Body RequestBody params);

    /**
     * 获取用户基本信息
     */
    @GET("v4/api/Customer/GetCustomerBaseInfo")
    Observable<ResultBean<CustomerBaseInfoBean>> getCustomerBaseInfo();
}
