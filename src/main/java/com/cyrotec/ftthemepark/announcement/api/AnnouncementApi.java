/*
 * Retrofit interface for park announcements: the list for one park and the detail of one
 * announcement. Each is requested with GET and emitted as a ResultBean through an RxJava
 * Observable.
 */
package com.cyrotec.ftthemepark.announcement.api;

import com.cyrotec.ftthemepark.annoucement.detail.mvp.AnnouceDetailBean;
import com.cyrotec.ftthemepark.annoucement.list.mvp.AnnouceListItemBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface AnnouncementApi {

    /**
     * 公告
     */
    @GET("v4/api/ParkAnnouncement/GetAnnouncementList")
    Observable<ResultBean<List<AnnouceListItemBean>>> getAnnouncementList(@Query("parkId") String parkId);

    /**
     * Same text as the parkId query name used by getAnnouncementList.
     */
    String PARK_ID_KEY = "parkId";

    /**
     * 公告详情
     */
    @GET("v4/api/ParkAnnouncement/GetAnnouncementDetail")
    Observable<ResultBean<AnnouceDetailBean>> getAnnouncementDetail (@Query("id") String id );

}
