/*
 * Declares the Retrofit endpoints for one feedback thread, each returning an RxJava Observable of
 * a ResultBean. The GET call loads the replies and their pictures. The two POST calls go to the
 * same insert path: one sends the id and text as form-encoded fields, the other sends a multipart
 * request built from a map of named parts plus a list of file parts.
 */
package com.cyrotec.ftthemepark.feedbackdetail.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.feedbackdetail.mvp.FeedBackDetailListBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

public interface FeedBackApi {

    /**
     * Used as both the query name and the form field name for the feedback id.
     */
    String FEED_BACK_ID = "feedBackId";
    String REPLY_CONTENT = "replyContent";

    /**
     * 加载回复/图片
     */
    @GET("v4/api/FeedBack/QueryReplyRecord")
    Observable<ResultBean<FeedBackDetailListBean>> queryReplies(@Query(FEED_BACK_ID) String feedBackId);

    /**
     * 添加回复
     */
    @FormUrlEncoded()
    @POST("v4/api/FeedBack/InsertReplyRecord")
    Observable<ResultBean<String>> insertReply(@Field(FEED_BACK_ID) String feedBackId,
                                               @Field(REPLY_CONTENT) String replyContent);


    /**
     * 添加回复(含图片)
     */
    @Multipart
    @POST("v4/api/FeedBack/InsertReplyRecord")
    Observable<ResultBean<String>> insertReplyWithImages(@PartMap Map<String, RequestBody> params,
                                                         @Part List<MultipartBody.Part> parts);

}
