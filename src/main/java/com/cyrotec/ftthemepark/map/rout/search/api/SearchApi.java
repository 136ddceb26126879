/*
 * Declares the Retrofit endpoint that fetches one page of park search results as an RxJava
 * Observable. The constants are the query parameter names, so each argument of getSearchResult is
 * sent as a query entry under that name.
 */
package com.cyrotec.ftthemepark.map.rout.search.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.search.mvp.SearchResultBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 搜索相关接口API
 */

public interface SearchApi {

    String PARK_ID = "parkId";
    String KEYWORD = "keyword";
    String TAG_CATEGORY = "tagCategory";
    String PAGE_SIZE = "pageSize";
    String PAGE_INDEX = "pageIndex";

    /**
     * 获取搜索结果
     */
    @GET("v4/api/Search/GetSearchResultV53")
    Observable<ResultBean<SearchResultBean>> getSearchResult(
            @Query(PARK_ID) String parkId,
            @Query(KEYWORD) String keyword,
            @Query(TAG_CATEGORY) int tagCategory,
            @Query(PAGE_INDEX) int pageIndex,
            @Query(PAGE_SIZE) int pageSize
    );

}
