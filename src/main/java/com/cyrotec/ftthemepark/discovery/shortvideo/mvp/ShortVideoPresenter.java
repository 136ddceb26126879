/*
 * Carries out the short-video contract by turning each user action into one request on
 * ShortVideoApi. Every request is passed to the inherited addSubscription, and unBindPresent calls
 * onUnSubscribe for the same set. Results go back to the single view given at construction.
 * bindView must run after construction so that the view holds this presenter; the member injector
 * does that. List loads and share lookups report to the view. Like requests ignore their results,
 * and follow requests report only failures.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.discovery.shortvideo.api.ShortVideoApi;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *
 * @描述:短视频列表
 */

public class ShortVideoPresenter extends HttpDelegate implements ShortVideoContract.Presenter {

    private ShortVideoContract.View view;
    private ShortVideoApi api;

    @Inject
    public ShortVideoPresenter(ShortVideoContract.View view, ShortVideoApi api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void share(ShortVideoBean videoBean) {
        // The share response is completed with fields from the list item before it reaches the
        // view, so the view gets one bean holding both the server's share data and the video's own
        // metadata.
        addSubscription(
            api.getShareContent(videoBean.getId())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<ShortVideoShareBean>() {
                    @Override
                    public void onData(ShortVideoShareBean shortVideoShareBean) {
                        // The id, name, description and cover URL always come from the local bean,
                        // so they replace whatever the server sent in those fields.
                        shortVideoShareBean.setId(videoBean.getId());
                        shortVideoShareBean.setTitle(videoBean.getName());
                        shortVideoShareBean.setDescription(videoBean.getDesc());
                        shortVideoShareBean.setIconUrl(videoBean.getCoverUrl());
                        view.showShareInfo(shortVideoShareBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showShareError(errorBean);
                    }
                }));
    }

    @Inject
    void bindView() {
        this.view.setPresenter(this);
    }

    @Override
    public void loadVideos(int parkId, int page, int size) {
        // The fourth argument is a fixed 10, sent with every call no matter which parkId, page and
        // size the caller passes.
        addSubscription(
            api.getShortVideoList(parkId, page, size, 10)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnTerminate(() -> view.hideProgress())
                .subscribe(new ResultSubscriber<ResultPageBean<List<ShortVideoBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<ShortVideoBean>> listResultPageBean) {
                        List<ShortVideoBean> list = listResultPageBean.getData();
                        // The page metadata and the list go to the view together, so the view can
                        // decide from the page bean whether more pages remain.
                        view.showVideos(listResultPageBean.getPage(), list);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void like(int videoId) {
        // The request body is a JSON object holding only the video id, for example {"id":42} when
        // videoId is 42.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", videoId);
        final RequestBody requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(
            api.hit(requestBody)
                .compose(SchedulersCompat.<Object>applyIoNoMainSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {

                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void unlike(int videoId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", videoId);
        final RequestBody requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(
            api.share(requestBody)
                .compose(SchedulersCompat.<Object>applyIoNoMainSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {

                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                }));
    }

    @Override
    public void setFollowed(final ShortVideoBean video, final boolean followed) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", video.getId());
        final RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(
                (followed ? api.like(requestBody) : api.unlike(requestBody))
                        .compose(SchedulersCompat.<Object>applyIoSchedulers())
                        .subscribe(new ResultSubscriber<Object>() {
                            // Success does nothing, so the view must already show the requested
                            // state before this request completes.
                            @Override
                            public void onData(Object o) {

                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                // On failure the view gets the opposite of the requested flag,
                                // which is the state before the call. For example, a failed follow
                                // (true) reports false. onLoadFail then receives the same error.
                                view.onFollowResult(video, !followed, errorBean);
                                view.onLoadFail(errorBean);
                            }
                        }));
    }
}
