/*
 * Declares the HTTP endpoints for the photo album screens as a Retrofit service: listing paid,
 * unpaid, selectable and printable photos, managing photo packages and snapshot orders, coupons
 * and printing prompts. GET methods pass their arguments as query parameters whose names come from
 * the constants at the top. POST methods take an okhttp RequestBody that the caller has already
 * encoded, so no converter touches it. Every method returns an rx.Observable of a ResultBean or
 * ResultPageBean wrapper. That return type means the Retrofit instance must have a call adapter
 * for RxJava 1 Observables.
 */
package com.cyrotec.ftthemepark.photo.api;

import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.PackageDetailBean;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.PhotoCountBean;
import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailBean;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboBean;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumPhotoBean;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PrintPromptBean;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AddUrlRstBean;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.OneDayPackageCountBean;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PhotoDetailBean;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Instances come only from Retrofit.create, as in AlbumModule.providePhotoApi; relative paths are
 * resolved against that Retrofit's base URL.
 */
public interface PhotoApi {

    /**
     * These constant strings are wire parameter names; the annotations use them as compile-time
     * constants, so changing a value changes the name sent to the server.
     */
    String PARK_ID_KEY = "parkId";
    String KEY_PARAM = "key";
    String PAGE_SIZE_KEY = "pageSize";
    String PAGE_INDEX_KEY = "pageIndex";
    String PACKAGE_ID_KEY = "packageId";
    String ACTIVATE_DATE_KEY = "activateDate";
    String PHOTO_ID_KEY = "photoId";
    String COUPON_GUID_KEY = "couponGuid";
    String PHONE_NUMBER_KEY = "phoneNumber";
    String PHONE_AREA_CODE_KEY = "phoneAreaCode";
    String ORDER_ID_KEY = "orderId";
    String ORDER_CATEGORY_KEY = "orderCategory";


    /**
     * Sends orderId as the orderId query parameter and parses the data as a typed list of
     * PrintAlbumBean.
     */
    @GET("photo/api/Photo/GetCanPrintPhotoList")
    Observable<ResultBean<List<PrintAlbumBean>>> getPrintableAlbumList(@Query(ORDER_ID_KEY) String orderId);

    /**
     * The park is selected by its integer id; the response uses the paged wrapper, not ResultBean.
     */
    @GET("photo/api/Photo/GetChoosePhotoList")
    Observable<ResultPageBean<List<AlbumPhotoBean>>> getChoosePhotoList(@Query(PARK_ID_KEY) int parkId);


    /**
     * 查询规则提示
     */
    @GET("v4/api/SystemSet/QueryAllTipsV5110")
    Observable<ResultBean<RuleTipBean>> getRuleTips(@Query(PARK_ID_KEY) int parkId, @Query(KEY_PARAM) String key);

    /**
     * Takes no arguments, so the request carries only what the shared Retrofit client adds to it.
     */
    @GET("photo/api/Photo/GetUnPayedPhotoList")
    Observable<ResultBean<List<PhotoMapBean>>> getUnPayedPhotoList();

    /**
     * The caller builds the body, including its content type; Retrofit sends a RequestBody
     * parameter as is.
     */
    @POST("photo/api/SnapshotOrder/UserDeleteOrder")
    Observable<ResultBean<Object>> deleteOrder(@Body RequestBody body);


    /**
     * Same shape as getUnPayedPhotoList: no parameters, and the response is a list of
     * PhotoMapBean.
     */
    @GET("photo/api/Photo/GetPayedPhotoList")
    Observable<ResultBean<List<PhotoMapBean>>> getPayedPhotoList();

    /**
     * 激活套票
     */
    @POST("photo/api/PhotoPackage/ActivatePackage")
    Observable<ResultBean<Object>> activatePackage(@Body RequestBody arg);

    /**
     * 查询一日套票数量
     */
    @GET("photo/api/PhotoPackage/GetOneDayPackageCount")
    Observable<ResultBean<OneDayPackageCountBean>> getOneDayPackageCount();

    /**
     * 获取套票详情
     */
    @GET("photo/api/PhotoPackage/GetPackageDetail")
    Observable<ResultBean<Object>> getPackageDetail(@Query(PACKAGE_ID_KEY) int packageId);

    /**
     * 获取普通订单的优惠券列表
     */
    @POST("v4/api/MemberBenefits/QueryAppCouponListForCommonOrder")
    Observable<ResultPageBean<List<PayOrderDiscountBean>>> queryCouponList(@Body RequestBody arg);

    /**
     * 获取套票列表
     */
    @GET("photo/api/PhotoPackage/GetPackageList")
    Observable<ResultPageBean<List<AlbumComboBean>>>  getPackageList(@Query(PARK_ID_KEY) int parkId);

    /**
     * 获取指定快享订单详情
     */
    @GET("photo/api/SnapshotOrder/GetSnapshotOrderById")
    Observable<ResultBean<OrderDetailBean>> getSnapshotOrderById(@Query(ORDER_ID_KEY) String orderId);

    /**
     * 添加图片到我的快享相册
     */
    @POST("photo/api/Photo/AddToMyPhoto")
    Observable<ResultBean<AddUrlRstBean>> addToMyPhoto(@Body RequestBody arg);


    /**
     * 快享产生订单
     */
    @POST("photo/api/SnapshotOrder/BuildSnapshotOrder")
    Observable<ResultBean<PayOrderBean>> buildSnapshotOrder(@Body RequestBody arg);

    /**
     * 删除快享图片
     */
    @POST("photo/api/Photo/DeletePhoto")
    Observable<ResultBean<Object>> deletePhoto(@Body RequestBody arg);


    /**
     * 获取指定订单可打印的照片
     */
    @GET("photo/api/Photo/GetCanPrintPhotoList")
    Observable<ResultBean<Object>> getCanPrintPhotos(@Query(ORDER_ID_KEY) String orderId);

    /**
     * 获取照片详情
     */
    @GET("photo/api/Photo/GetPhotoDetail")
    Observable<ResultBean<PhotoDetailBean>> getPhotoDetail(@Query("id") String orderId);

    /**
     * 获取指定订单的照片列表
     */
    @GET("photo/api/Photo/GetOrderPhotoList")
    Observable<ResultBean<List<PhotoMapBean.PhotoEntity>>> getOrderPhotoList(@Query(ORDER_ID_KEY) String orderId);

    /**
     * 根据订单获取套票详情
     */
    @GET("photo/api/PhotoPackage/GetPackageDetailByOrderId")
    Observable<ResultBean<PackageDetailBean>> getPackageDetailByOrderId(@Query(ORDER_ID_KEY) String orderId);

    /**
     * 取消订单
     */
    @POST("photo/api/SnapshotOrder/UserCancelOrder")
    Observable<ResultBean<Object>> cancelOrder(@Body RequestBody arg);

    /**
     * 获取打印提示
     */
    @GET("photo/api/Photo/GePrintPrompt")
    Observable<ResultBean<PrintPromptBean>> getPrintPrompt(@Query(PARK_ID_KEY) String parkId);

    /**
     * 获取指定园区的快享数量接口
     * @param parkId 园区ID
     */
    @GET("photo/api/Photo/GetPhotoCountByParkId")
    Observable<ResultBean<List<PhotoCountBean>>> getPhotoCountByParkId(@Query(PARK_ID_KEY) String parkId);
}
