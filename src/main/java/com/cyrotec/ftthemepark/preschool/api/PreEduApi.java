/*
 * Declares the preschool content endpoints as a Retrofit interface. Each method maps to a relative
 * GET or POST path and returns an RxJava Observable that makes its request when subscribed. The
 * paths carry no host, so they resolve against the base URL of the Retrofit instance that creates
 * the implementation. Most calls wrap their payload in ResultBean, while the short-video list
 * returns ResultPageBean and takes pageIndex and pageSize for paging. addBehaviorLog posts a
 * RequestBody built by the caller, so the caller also sets its content type and encoding.
 */
package com.cyrotec.ftthemepark.preschool.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonGroupBean;
import com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameGroupBean;
import com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduShareContentBean;
import com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.PreEduShortVideoBean;
import com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoGroupBean;
import com.cyrotec.ftthemepark.preeducation.video.player.mvp.PreEduVideoBean;
import com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoGroupBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 作用: api不需要写地址，只需要系统方面的path
 */

public interface PreEduApi {

    /**
     * 添加行为日志
     */
    @POST("preschool/api/Behavior/AddBehaviorLog")
    Observable<ResultBean<Object>> addBehaviorLog(
            @Body RequestBody body
    );

    // =========================Banner=====================================

    /**
     * 获取顶部轮播图列表
     * @param kind 轮播图类型
     */
    @GET("preschool/api/Banner/GetTopBanner")
    Observable<ResultBean<String>> getTopBanner(
            @Query("type") int kind
    );

    // =========================首页API=====================================

    /**
     * 分享关联的内容（目标内容）数据
     */
    @GET("preschool/api/ShareContent/GetShareContent")
    Observable<ResultBean<PreEduShareContentBean>> getShareContent(
            @Query("type") int type,
            @Query("id") int targetId
    );

    // =========================视频列表页=====================================

    /**
     * 获取视频专辑列表
     */
    @GET("preschool/api/Album")
    Observable<ResultBean<List<VideoGroupBean>>> getAlbumList();

    /**
     * 获取推荐(头部)专辑
     */
    @GET("preschool/api/Album/Recommend")
    Observable<ResultBean<VideoGroupBean>> getRecommendAlbum();

    /**
     * 获取专辑对应的视频列表
     */
    @GET("preschool/api/Album/Details")
    Observable<ResultBean<List<PreEduVideoBean>>> getAlbumDetails(
            @Query("id") int albumId
    );

    // =========================图画列表页=====================================

    /**
     * 获取图画专辑列表
     */
    @GET("preschool/api/PictureBook")
    Observable<ResultBean<List<CartoonGroupBean>>> getPictureBooks();

    /**
     * 获取推荐(头部)图画专辑
     */
    @GET("preschool/api/PictureBook/Recommend")
    Observable<ResultBean<CartoonGroupBean>> getRecommendPictureBook();

    /**
     * 获取某一个图画专辑的详情
     */
    @GET("preschool/api/PictureBook/Details")
    Observable<ResultBean<List<String>>> getPictureBookDetails(
            @Query("id") int pictureBookId
    );

    // =========================游戏列表页=====================================

    /**
     * 获取游戏专辑列表
     */
    @GET("preschool/api/PuzzleGame")
    Observable<ResultBean<List<GameGroupBean>>> getPuzzleGames();

    /**
     * 获取推荐(头部)游戏专辑
     */
    @GET("preschool/api/PuzzleGame/Recommend")
    Observable<ResultBean<GameGroupBean>> getRecommendGames();

    // =========================短视频列表页=====================================

    /**
     * 获取推荐(头部)短视频
     */
    @GET("preschool/api/ShortVideo/Recommend")
    Observable<ResultBean<ShortVideoGroupBean>> getRecommendShortVideos();

    /**
     * 分页获取短视频列表
     */
    @GET("preschool/api/ShortVideo")
    Observable<ResultPageBean<List<PreEduShortVideoBean>>> getShortVideos(
            @Query("id") int targetId,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );
    /**
     * Fields in an interface are implicitly public static final, so these values are compile-time
     * constants copied into callers; changing one means rebuilding those callers.
     */
    int PAGE_KIND_ONE = 1;
    int PAGE_KIND_TWO = 2;
    int PAGE_KIND_THREE = 3;
    int PAGE_KIND_FOUR = 4;

    /**
     * 短视频点赞
     */
    @GET("preschool/api/ShortVideo/Like")
    Observable<ResultBean<Object>> likeShortVideo(
            @Query("id") int shortVideoId
    );

    // ============================APP分享================================

    /**
     * 分享类型
     */
    int SHARE_TYPE_ONE = 1;

    /**
     * Only SHARE_TYPE_ONE carries the group comment; SHARE_TYPE_TWO to SHARE_TYPE_FOUR belong to
     * the same share-type set and continue its numbering from 2 to 4.
     */
    int SHARE_TYPE_TWO = 2;

    int SHARE_TYPE_THREE = 3;

    int SHARE_TYPE_FOUR = 4;

    /**
     * 分享状态
     */
    int STATUS_ONE = 1;

    /**
     * STATUS_TWO to STATUS_FIVE continue the share-status set started by STATUS_ONE, which is
     * numbered 1 to 5 with no gaps.
     */
    int STATUS_TWO = 2;

    int STATUS_THREE = 3;

    int STATUS_FOUR = 4;

    int STATUS_FIVE = 5;

    /**
     * 内容种类
     */
    int KIND_ONE = 1;

    /**
     * KIND_TWO closes the content-kind set, which together with KIND_ONE has only the two values 1
     * and 2.
     */
    int KIND_TWO = 2;

}
