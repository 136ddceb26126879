/*
 * Loads a group's video list and share content from PreEduApi, and remembers for each group the
 * last video played and its progress. The progress map is read from the app cache once in
 * initialize and rewritten whole to the cache on each saveProgress. loadVideoList uses that map to
 * tell the view which video to resume and from what point.
 */
package com.cyrotec.ftthemepark.preeducation.video.player.mvp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.preschool.api.PreEduApi;
import com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduShareContentBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every group's record lives in one JSON map under CACHE_KEY, so a newer save for a group replaces
 * the older one.
 */
public class VideoRecordPresenter extends HttpDelegate implements VideoPlayerContract.VideoPlayerPresenter{

    // 缓存的键
    private static final String CACHE_KEY = "preedu_video_record";

    PreEduApi                           apiService;

    VideoPlayerContract.VideoPlayerView view;

    // 保存播放进度，记录当前播放的子项目id和播放进度
    Map<Integer,VideoRecordBean>        records;

    Gson gson;

    @Inject
    public VideoRecordPresenter(PreEduApi apiService,VideoPlayerContract.VideoPlayerView view) {
        this.apiService = apiService;

        this.view = view;
        gson = new Gson();

    }

    /**
     * Run by injection right after construction; it hands the presenter to the view before reading
     * the cache.
     */
    @Inject
    void initialize(){
        view.setPresenter(this);


        // loadCachedRecords runs on the calling thread when just is built; subscribeOn moves only
        // the emission, so records is assigned on an io thread.
        Observable.just(loadCachedRecords())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Map<Integer, VideoRecordBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Map<Integer, VideoRecordBean> videoRecordBeen) {
                        records = videoRecordBeen;
                    }
                });
    }

    private Map<Integer,VideoRecordBean> loadCachedRecords(){
        String recordStr = (String)ThemeParkApplication.getInstance().getCacheData(CACHE_KEY, "");

        // 获取要保存的记录
        Map<Integer,VideoRecordBean> recordBeenMap = gson.fromJson(recordStr, new TypeToken<Map<Integer, VideoRecordBean>>() {
        }.getType());

        // Gson returns null for empty input, so a first run with the empty default falls back to
        // an empty map.
        if(recordBeenMap == null)
            recordBeenMap = new HashMap<>();

        return recordBeenMap;
    }

    @Override
    public void loadShareContent(int groupId) {

        addSubscription(apiService.getShareContent(3, groupId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

            @Override
            public void onData(Object data) {
                PreEduShareContentBean shareContentBean = (PreEduShareContentBean) data;
                view.showShareContent(shareContentBean);
            }

            @Override
            public void onError(ErrorBean error) {
                view.onLoadFail(error);
            }
        }));
    }

    @Override
    public void saveProgress(int groudId, int itemId, float progress) {
        // 这里是存储在内存上
        final VideoRecordBean recordBean = new VideoRecordBean(groudId, itemId, progress);
        // Example: saving group 5, item 12, progress 0.4 overwrites any earlier entry for group 5,
        // so at most one record per group is kept.
        records.put(groudId,recordBean);

        // The whole map is serialized on the calling thread and written on an io thread, e.g.
        // {"5":{"groudId":5,"itemId":12,"playProgress":0.4}}; Gson writes the int keys as strings
        // and reads them back as Integer.
        final String recordsJson = gson.toJson(records);
        Observable.create(subscriber -> ThemeParkApplication.getInstance().saveCacheData(CACHE_KEY, recordsJson)).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    @Override
    public void unBindPresent() {
        // Delegates to HttpDelegate's onUnSubscribe; both network calls in this class are
        // registered through addSubscription.
        onUnSubscribe();
    }

    @Override
    public void loadVideoList(int groudId) {
        // showLoading runs on subscription and hideLoading on termination, so the indicator is
        // cleared on success and on error.
        addSubscription(apiService.getAlbumDetails(groudId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    view.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    view.hideLoading();
                })
                .subscribe(new ResultSubscriber<Object>(){

            @Override
            public void onData(Object data) {
                List<PreEduVideoBean> beanList = (List<PreEduVideoBean>) data;
                VideoRecordBean recordBean = records.get(groudId);

                // With no record for this group, the list starts from the beginning with index -1
                // and progress 0.
                if(recordBean == null){
                    view.showVideoList(beanList,-1,0.0f);
                }else {
                    int index = -1;
                    float progress = 0;

                    // 找到子项目，并且子项目还在的情况
                    for(int i = 0; i < beanList.size(); i++){

                        // Matches by item id rather than position, and the -1 and 0 defaults stay
                        // if no id matches. E.g. record item 12 at 0.4 with ids [10, 12, 15]
                        // yields index 1 and progress 0.4, while ids [10, 15] yield -1 and 0.
                        if(beanList.get(i).getId() == recordBean.itemId){
                            index = i;

                            progress = recordBean.playProgress;
                            break;
                        }

                    }
                    // 显示播放的视频
                    view.showVideoList(beanList, index, progress);
                }
            }

            @Override
            public void onError(ErrorBean error) {
                view.onLoadFail(error);
            }
        }));
    }
}
