/*
 * Declares the Retrofit endpoints for park search, each returning an RxJava Observable that a
 * presenter subscribes to. There is a full search, a quick search taking the same query parameters
 * but returning list-shaped items, and a hot-word lookup that needs only the park.
 */
package com.cyrotec.ftthemepark.search.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.search.mvp.SearchHistoryBean;
import com.cyrotec.ftthemepark.search.mvp.SearchListBean;
import com.cyrotec.ftthemepark.search.mvp.SearchResultBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 搜索接口
 */

public interface SearchApi {
    /**
     * Query parameter names kept as constants; PARK_ID_KEY is used by every endpoint, the two
     * paging keys by fetchSearchResult.
     */
    String PAGE_INDEX_KEY = "pageIndex";
    String PAGE_SIZE_KEY = "pageSize";
    String PARK_ID_KEY = "parkId";

    /**
     * 搜索
     */
    @GET("search/api/Search/Search")
    Observable<ResultPageBean<List<SearchResultBean>>> search(@Query(PARK_ID_KEY) String parkId, @Query("type") int type, @Query("searchWords") String searchWords);

    /**
     * 快捷搜索
     */
    @GET("search/api/Search/QuickSearch")
    Observable<ResultPageBean<List<SearchListBean>>> quickSearch(@Query(PARK_ID_KEY) String parkId, @Query("type") int type, @Query("searchWords") String searchWords);

    /**
     * 热门搜索词
     */
    @GET("search/api/Search/HotWord")
    Observable<ResultBean<SearchHistoryBean>> hotWord(@Query(PARK_ID_KEY) String parkId);

    /**
     * 按关键字和分类分页搜索
     */
    @GET("v4/api/Search/GetSearchResultV53")
    Observable<ResultBean<SearchResultBean>> fetchSearchResult(@Query(PARK_ID_KEY) String parkId, @Query("keyword") String keyword,
                                                           @Query("tagCategory") int tagCategory, @Query(PAGE_INDEX_KEY) int pageIndex,
                                                           @Query(PAGE_SIZE_KEY) int pageSize);
}
