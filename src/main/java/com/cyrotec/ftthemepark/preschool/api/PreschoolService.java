/*
 * Declares the preschool education HTTP endpoints as a Retrofit interface that returns RxJava
 * Observables. Most calls are GETs that take their arguments as query parameters such as id, type,
 * pageIndex and pageSize. The behavior log is the one POST and sends a raw OkHttp RequestBody.
 * Responses come wrapped in ResultBean, except the short video list, which uses the paged
 * ResultPageBean.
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
 * 学前教育接口
 */

public interface PreschoolService {

    /**
     * Interface fields are implicitly public static final, so callers read these as
     * PreschoolService.TYPE_ONE and so on; only plain int values are defined, with no type
     * checking between groups.
     */
    int TYPE_ONE = 1;
    int TYPE_TWO = 2;
    int TYPE_THREE = 3;
    int TYPE_FOUR = 4;

    /**
     * The SORT codes run from 1 to 5; no endpoint below has a sort parameter.
     */
    int SORT_ONE = 1;
    int SORT_TWO = 2;
    int SORT_THREE = 3;
    int SORT_FOUR = 4;
    int SORT_FIVE = 5;

    /**
     * The two ORDER codes 1 and 2 do not appear in any method signature of this interface.
     */
    int ORDER_ONE = 1;
    int ORDER_TWO = 2;

    /**
     * The STATE codes run from 1 to 4 and, like the other groups, reuse the same small integers,
     * so a value alone does not show which group it came from.
     */
    int STATE_ONE = 1;
    int STATE_TWO = 2;
    int STATE_THREE = 3;
    int STATE_FOUR = 4;


    /**
     * 获取专辑列表
     */
    @GET("preschool/api/Album")
    Observable<ResultBean<List<VideoGroupBean>>> getAlbums();

    /**
     * 专辑推荐
     */
    @GET("preschool/api/Album/Recommend")
    Observable<ResultBean<VideoGroupBean>> getAlbumRecommend();


    /**
     * 获取拼图游戏列表
     */
    @GET("preschool/api/PuzzleGame")
    Observable<ResultBean<List<GameGroupBean>>> getPuzzleGames();

    /**
     * 获取拼图游戏推荐
     */
    @GET("preschool/api/PuzzleGame/Recommend")
    Observable<ResultBean<GameGroupBean>> getPuzzleRecommend();

    /**
     * 获取绘本列表
     */
    @GET("preschool/api/PictureBook")
    Observable<ResultBean<List<CartoonGroupBean>>> getPictureBooks();


    /**
     * 绘本推荐
     */
    @GET("preschool/api/PictureBook/Recommend")
    Observable<ResultBean<CartoonGroupBean>> getPictureBookRecommend();

    /**
     * 绘本详情
     * @param id 绘本id
     */
    @GET("preschool/api/PictureBook/Details")
    Observable<ResultBean<List<String>>> getPictureBookDetails(@Query("id")int id);


    /**
     * 获取视频专辑详情
     * @param id 专辑id
     */
    @GET("preschool/api/Album/Details")
    Observable<ResultBean<List<PreEduVideoBean>>> getAlbumDetails(@Query("id") int id);


    /**
     * 获取顶部广播
     * @param type 广播位
     */
    @GET("preschool/api/Banner/GetTopBanner")
    Observable<ResultBean<String>> getTopBanner(@Query("type") int type);

    /**
     * 短视频推荐列表
     */
    @GET("preschool/api/ShortVideo/Recommend")
    Observable<ResultBean<ShortVideoGroupBean>> getShortVideoRecommend();

    /**
     * 短视频列表
     * @param pageIndex 页索引
     * @param pageSize 每页视频数量
     * @param id 短视频id
     */
    @GET("preschool/api/ShortVideo")
    Observable<ResultPageBean<List<PreEduShortVideoBean>>> getShortVideos(@Query("id") int id,  @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 点赞
     * @param id 短视频ID
     */
    @GET("preschool/api/ShortVideo/Like")
    Observable<ResultBean<Object>> likeShortVideo(@Query("id")int id);


    /**
     * 发送行为统计日志
     */
    @POST("preschool/api/Behavior/AddBehaviorLog")
    Observable<ResultBean<Object>> addBehaviorLog(@Body RequestBody requestBody);

    /**
     * 获取分享信息
     * @param type 内容类型
     * @param id 内容ID
     */
    @GET("preschool/api/ShareContent/GetShareContent")
    Observable<ResultBean<PreEduShareContentBean>> getShareContent(@Query("type")int type, @Query("id")int id);
}
