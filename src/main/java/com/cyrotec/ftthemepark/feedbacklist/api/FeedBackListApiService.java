/*
 * Declares the Retrofit GET call that fetches one page of a customer's feedback reply records as
 * an RxJava Observable of a result-wrapped list.
 */
package com.cyrotec.ftthemepark.feedbacklist.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.feedbacklist.mvp.FeedBackListBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface FeedBackListApiService {

    /**
     * Query parameter names used by the call's annotations below.
     */
    String CUST_ID_KEY = "custId";
    String PAGE_INDEX_KEY = "pageIndex";
    String PAGE_SIZE_KEY = "pageSize";

    @GET("v4/api/FeedBack/QueryReplyRecordList")
    Observable<ResultBean<List<FeedBackListBean>>> queryReplyRecordList(
            @Query(CUST_ID_KEY) int custId,
            @Query(PAGE_INDEX_KEY) int pageIndex,
            @Query(PAGE_SIZE_KEY) int pageSize
    );
}
