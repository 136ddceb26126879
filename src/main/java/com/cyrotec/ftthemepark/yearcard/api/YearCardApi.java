/*
 * Declares the year-card HTTP endpoints as a Retrofit interface, where each method maps to one
 * server path and returns an RxJava Observable of a ResultBean wrapping the parsed payload. The
 * list, share, delete and tip calls send their arguments as query parameters, while the
 * relative-card application is a POST with no arguments. Parameter key names are interface
 * constants, so every method that sends a page index, page size or barcode uses the same spelling.
 */
package com.cyrotec.ftthemepark.yearcard.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardDelayBean;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.YearCardItemBean;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.YearCardShareBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * description：年卡的api
 */


public interface YearCardApi {

    // 定义参数键名
    String keyParam = "key";
    String voucherIdParam = "voucherId";

    /* 年卡列表 */

    /**
     * 查询购买的年卡列表
     * @param pageIndex 页码
     * @param pageSize 条数
     */
    @GET("ticket/api/YearCard/QueryYearCardPageList")
    Observable<ResultBean<List<YearCardItemBean>>> queryYearCardPageList(@Query(YearCardApi.pageIndexParam) int pageIndex,
                                                                         @Query(YearCardApi.pageSizeParam) int pageSize);

    // 定义参数键名
    String pageIndexParam = "pageIndex";
    String pageSizeParam = "pageSize";

    /**
     * 点击分享按钮后的调用接口
     * @param barcode 年卡码
     */
    @GET("ticket/api/YearCard/GetYearCardShareInfoByBarcode")
    Observable<ResultBean<YearCardShareBean>> queryYearCardShareInfo(@Query(YearCardApi.barcodeParam) String barcode);

    // 定义参数键名
    String barcodeParam = "Barcode";

    /**
     * 点击删除按钮后调用的接口
     * @param barcode 年卡码
     */
    @GET("ticket/api/YearCard/YearCardDeleteAsync")
    Observable<ResultBean<Object>> deleteYearCard(@Query(YearCardApi.barcodeParam) String barcode);

    /**
     * 申请亲属福利卡
     */
    @POST("v4/api/YearCard/ApplyRelativeWelfareVipCardAsync")
    Observable<ResultBean<String>> ApplyRelativeWelfareVipCardAsync();

    /**
     * 获取所有提示
     */
    @GET("v4/api/SystemSet/QueryAllTipsV5110")
    Observable<ResultBean<RuleTipBean>> queryAllTips(@Query(YearCardApi.keyParam) String key);
    // 定义参数键名
    String parkIdParam = "parkId";

    /* 年卡列表 */

    /**
     * 查询全部的年卡+延期卡
     */
    @GET("ticket/api/YearCard/QueryYearCardPageListForDelete")
    Observable<ResultBean<List<YearCardItemBean>>> queryYearCardPageListForDelete(@Query(YearCardApi.pageIndexParam) int pageIndex,
                                                                                  @Query(YearCardApi.pageSizeParam) int pageSize);

    /**
     * 续期年卡查询
     * @param pageIndex 页码
     * @param pageSize 条数
     */
    @GET("ticket/api/YearCard/QueryYearCardPageListDelay")
    Observable<ResultBean<List<CardDelayBean>>> queryYearCardPageListDelay(@Query(YearCardApi.pageIndexParam) int pageIndex,
                                                                         @Query(YearCardApi.pageSizeParam) int pageSize);
}
