/*
 * Declares the Retrofit endpoints for saved items and reminders. Each call returns an RxJava 1
 * Observable wrapped in ResultBean or ResultPageBean. Paths are relative to the base URL of the
 * Retrofit instance that creates the interface.
 */
package com.cyrotec.ftthemepark.collection.k;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.collection.mvp.MyCollectionBean;
import com.cyrotec.ftthemepark.collection.mvp.PromptInfoBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CollectionApi{

    String PARAM_PAGE_INDEX = "pageIndex";
    String PARAM_PAGE_SIZE = "pageSize";

    String PARAM_ITEM_IDS = "itemIds";
    String PARAM_PARK_ID = "parkId";

    /**
     * The page index and size go out as query parameters. For example, (1, 10) sends
     * ?pageIndex=1&pageSize=10. The index base is set by the server, not here.
     */
    @GET("project/api/Collection/GetMyCollection")
    Observable<ResultPageBean<List<MyCollectionBean>>> getMyCollection(@Query(PARAM_PAGE_INDEX) int pageIndex, @Query(PARAM_PAGE_SIZE) int PageSize);

    @POST("project/api/Collection/EmptyProjectCollection")
    Observable<ResultBean<Object>> emptyProjectCollection();

    @GET("project/api/ProjectReminder/GetMyReminder")
    Observable<ResultPageBean<List<PromptInfoBean>>> getMyReminder();

    /**
     * The delete calls take a body the caller has already built, so the caller chooses the content
     * and media type. Deleting a reminder yields a String result, while the other calls yield
     * Object.
     */
    @POST("project/api/ProjectReminder/Delete")
    Observable<ResultBean<String>> deleteReminder(@Body RequestBody body);

    @POST("project/api/Collection/DeleteProjectCollection")
    Observable<ResultBean<Object>> deleteProjectCollection(@Body RequestBody body);
}
