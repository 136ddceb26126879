/*
 * Declares the Retrofit endpoints for a single year card: the full detail, the supplementary
 * detail, a guest's share link, deleting the card, and lifting a freeze by uploading a new photo.
 * Every call returns an rx Observable of a ResultBean that wraps the payload, so nothing is sent
 * until the presenter subscribes. The GET calls identify the card by a barcode query parameter,
 * and the share call also passes the member id.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailBean;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailDelayBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 年卡详情接口
 */

public interface CardDetailApi {

    String CARD_ID = "cardId";
    String CARD_TYPE = "cardType";
    /**
     * Query key for the card number in all four GET calls, sent with exactly this capitalisation.
     */
    String BARCODE = "Barcode";
    /**
     * Query key for the member id, used only by getShareUrl.
     */
    String PWS_CUSTOMER_ID = "pwsCustomerId";

    /**
     * 卡详情
     */
    @GET("ticket/api/YearCard/QueryYearCardDetailV5212")
    Observable<ResultBean<CardDetailBean>> queryCardDetail(@Query(BARCODE) String barcode);

    /**
     * 卡详情的补充信息
     */
    @GET("ticket/api/YearCard/QueryYearCardDetailDelay")
    Observable<ResultBean<CardDetailDelayBean>> queryCardDetailDelay(@Query(BARCODE) String barcode);

    /**
     * 拿到该卡嘉宾对应的分享链接
     *
     * @param pwsCustomerId 会员id
     * @param barcode   卡号
     */
    @GET("ticket/api/YearCard/GetYearCardShareUrlAsync")
    Observable<ResultBean<String>> getShareUrl(@Query(BARCODE) String barcode
                                                , @Query(PWS_CUSTOMER_ID) String pwsCustomerId);

    /**
     * 删除卡
     */
    @GET("ticket/api/YearCard/YearCardDeleteAsync")
    Observable<ResultBean<String>> deleteYearCard(@Query(BARCODE) String barcode);

    /**
     *  解除自动请假(通过重新上传头像)
     */

    @Multipart
    @POST("ticket/api/YearCard/UnFreezeByReUploadPhoto")
    Observable<ResultBean<String>> unFreezeByPhoto(@PartMap Map<String,RequestBody> params,@Part MultipartBody.Part file);

}
