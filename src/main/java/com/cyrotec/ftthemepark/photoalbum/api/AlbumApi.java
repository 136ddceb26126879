/*
 * Declares the photo album backend calls for photo lists, photo packages, snapshot orders,
 * coupons, tips and print prompts. Each method returns an RxJava Observable of a ResultBean or
 * ResultPageBean wrapper, so no request is sent until something subscribes. GET calls pass their
 * values as query parameters named by the constants below. POST calls send a RequestBody that the
 * caller must build in full. All paths are relative and resolve against the Retrofit base URL.
 */
package com.cyrotec.ftthemepark.photoalbum.api;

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

public interface AlbumApi {

    /**
     * These are the query parameter names. Changing one renames that parameter for every method
     * that uses the constant.
     */
    String PARK_ID = "parkId";
    String KEY="key";
    String PAGE_SIZE = "pageSize";
    String PAGE_INDEX = "pageIndex";
    String PACKAGE_ID = "packageId";
    String ACTIVATE_DATE = "activateDate";
    String PHOTO_ID = "photoId";
    String COUPON_GUID = "couponGuid";
    String PHONE_NUMBER = "phoneNumber";
    String PHONE_AREA_CODE = "phoneAreaCode";
    String ORDER_ID = "orderId";
    String ORDER_CATEGORY = "orderCategory";


    /**
     * Both values are sent as decimal ints, as in GetChoosePhotoList?parkId=3&packageId=7.
     */
    @GET("photo/api/Photo/GetChoosePhotoList")
    Observable<ResultPageBean<List<AlbumPhotoBean>>> getChoosePhotoList(@Query(PARK_ID) int parkId, @Query(PACKAGE_ID) int packageId);

    /**
     * Hits the same path as getCanPrintPhotoList, but the payload stays an untyped Object that the
     * caller must interpret.
     */
    @GET("photo/api/Photo/GetCanPrintPhotoList")
    Observable<ResultBean<Object>> getCanPrintPhotoObjects(
            @Query(ORDER_ID) String orderid);

    @GET("photo/api/PhotoPackage/GetPackageDetailByOrderId")
    Observable<ResultBean<PackageDetailBean>> getPackageDetailByOrderId(
            @Query(ORDER_ID) String orderId);        //通过订单id获得拍照包信息

    /**
     * The body goes out exactly as built, and its content type comes from the RequestBody itself.
     */
    @POST("photo/api/SnapshotOrder/BuildSnapshotOrder")
    Observable<ResultBean<PayOrderBean>> buildSnapshotOrder(@Body RequestBody body);

    @POST("photo/api/Photo/AddToMyPhoto")
    Observable<ResultBean<AddUrlRstBean>> addToMyPhoto(@Body RequestBody body);   //加入我的相册

    @GET("photo/api/Photo/GetPayedPhotoList")
    Observable<ResultBean<List<PhotoMapBean>>> getPayedPhotoList();

    @POST("photo/api/PhotoPackage/ActivatePackage")
    Observable<ResultBean<Object>> activatePackage(@Body RequestBody body);   //激活

    @GET("photo/api/Photo/GetUnPayedPhotoList")
    Observable<ResultBean<List<PhotoMapBean>>> getUnPayedPhotoList();

    @POST("photo/api/SnapshotOrder/DeleteOrderDetail")
    Observable<ResultBean<Object>> deleteOrderDetail(@Body RequestBody body);

    @GET("photo/api/SnapshotOrder/GetSnapshotOrderById")
    Observable<ResultBean<OrderDetailBean>> getSnapshotOrderById(
            @Query(ORDER_ID) String orderId);

    /**
     * The literal "parkId" equals PARK_ID, so the query name matches the other park calls.
     */
    @GET("photo/api/PhotoPackage/GetPackageList")
    Observable<ResultPageBean<List<AlbumComboBean>>> getPackageList(
            @Query("parkId") int parkCode);                 //获取当前公园的拍照套餐列表

    /**
     * The query name here is "id", not ORDER_ID, even though the value is also a string
     * identifier.
     */
    @GET("photo/api/Photo/GetOrderDetail")
    Observable<ResultBean<PhotoDetailBean>> getOrderDetail(
            @Query("id") String id);

    /**
     * The literal "packageId" equals PACKAGE_ID.
     */
    @GET("photo/api/PhotoPackage/GetPackageDetail")
    Observable<ResultBean<Object>> getPackageDetail(
            @Query("packageId") int packageId);               //获取套餐详情

    @POST("photo/api/SnapshotOrder/UserDeleteOrder")
    Observable<ResultBean<Object>> deleteOrder(@Body RequestBody body);

    /**
     * Uses the v4 path prefix rather than photo; parkId and key are sent unchanged as the parkId
     * and key query parameters.
     */
    @GET("v4/api/SystemSet/QueryAllTipsV5110")
    Observable<ResultBean<RuleTipBean>> getTipsV5110(
            @Query(PARK_ID)int parkId,
            @Query(KEY)String key);

    /**
     * Also uses the v4 prefix. Paging and filter values, if any, must be inside the body because
     * there are no query parameters.
     */
    @POST("v4/api/MemberBenefits/QueryAppCouponListForCommonOrder")
    Observable<ResultPageBean<List<PayOrderDiscountBean>>> getDiscountCoupons(
            @Body RequestBody body);

    @POST("photo/api/SnapshotOrder/UserCancelOrder")
    Observable<ResultBean<Object>> cancelOrder(@Body RequestBody body);

    /**
     * parkId is a String here, while other calls take an int. Retrofit drops a null query value,
     * so a null id sends no parkId at all.
     */
    @GET("photo/api/Photo/GePrintPrompt")
    Observable<ResultBean<PrintPromptBean>> getPrintPrompt(
            @Query(PARK_ID) String parkId);




    //获取可打印的照片列表
    @GET("photo/api/Photo/GetCanPrintPhotoList")
    Observable<ResultBean<List<PrintAlbumBean>>> getCanPrintPhotoList(
            @Query(ORDER_ID) String orderId);

    @GET("photo/api/PhotoPackage/GetOneDayPackageCount")
    Observable<ResultBean<OneDayPackageCountBean>> getOneDayPackageCount();

    //删除快照中的照片
    @POST("photo/api/Photo/DeletePhoto")
    Observable<ResultBean<Object>> deletePhoto(
            @Body RequestBody body);

    /**
     * Takes parkId as a String too, so a null id is left out of the query and the server receives
     * no park.
     */
    @GET("photo/api/Photo/GetPhotoCountByParkId")
    Observable<ResultBean<List<PhotoCountBean>>> getPhotoCountByPark(
            @Query(PARK_ID) String parkId);

    //根据订单号得到照片
    @GET("photo/api/Photo/GetOrderPhotoList")
    Observable<ResultBean<List<PhotoMapBean.PhotoEntity>>> getOrderPhotoList(
            @Query(ORDER_ID) String orderId);


}
