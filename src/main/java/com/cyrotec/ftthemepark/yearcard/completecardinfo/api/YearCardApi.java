/*
 * Retrofit endpoints for year cards: a multipart photo check, a card activation that posts a
 * prebuilt body, and a tips query by key. Each returns an rx Observable wrapping a ResultBean. The
 * string constants name request fields, and KEY is the name of the tips query parameter.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.UploadImgBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

public interface YearCardApi {

    String CUSTOMER_JSON = "customerJson";
    String CARD_TYPE = "cardType";

    String BARCODE = "barcode";
    String PARK_ID = "parkId";
    String KEY = "key";

    /**
     * Form fields go in the part map and the photo goes as a separate file part.
     */
    @Multipart
    @POST("ticket/api/YearCard/CheckYearCardPhoto")
    Observable<ResultBean<UploadImgBean>> checkPhoto(@PartMap Map<String, RequestBody> partMap, @Part
            MultipartBody.Part file);

    @POST("ticket/api/YearCard/ActiveYearCardV5316")
    Observable<ResultBean<UploadImgBean>> activateCard(@Body RequestBody info);

    @GET("v4/api/SystemSet/QueryAllTipsV5110")
    Observable<ResultBean<RuleTipBean>> queryAllTips(@Query(KEY) String key);
}
