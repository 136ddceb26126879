/*
 * Declares the Retrofit endpoints for renewing a year card. There are two GET queries keyed by
 * card number, one of which also takes a customer id, and a POST that builds the renewal order
 * from a JSON body. Each call returns an RxJava Observable that wraps its payload in a ResultBean.
 */
package com.cyrotec.ftthemepark.yearcard.renewalcard.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.yearcard.renewalcard.mvp.RenewalBuildOrderResultBean;
import com.cyrotec.ftthemepark.yearcard.renewalcard.mvp.RenewalCardListBean;
import com.cyrotec.ftthemepark.yearcard.renewalcard.mvp.RenewalCardResultBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface RenewalCardApi {

    /**
     * These key names are used as query parameter names here, and the presenter also uses them as
     * property names in the order JSON body.
     */
    String BARCODE_KEY = "barcode";
    String PWS_CUSTOMER_ID_KEY = "pwsCustomerId";
    String PRICE_ITEM_KEY_KEY = "priceItemKey";

    /**
     * 获取续卡信息
     *
     * @param barcode 卡号
     */
    @GET("ticket/api/YearCard/QueryYearCardRenewDetailDelay")
    Observable<ResultBean<List<RenewalCardListBean>>> queryRenewDetailDelay(@Query(BARCODE_KEY) String barcode);

    /**
     * 构建续卡订单
     */
    @POST("ticket/api/YearCard/BuildYearCardRenewOrder")
    Observable<ResultBean<RenewalBuildOrderResultBean>> buildRenewOrder(@Body RequestBody requestBody);

    /**
     * Unlike the delayed query, this one also sends the customer id. It returns a single detail
     * bean rather than a list.
     */
    @GET("ticket/api/YearCard/QueryYearCardRenewDetail")
    Observable<ResultBean<RenewalCardResultBean>> queryRenewDetail(@Query(BARCODE_KEY) String barcode, @Query(PWS_CUSTOMER_ID_KEY) long pwsCustomerId);

}
