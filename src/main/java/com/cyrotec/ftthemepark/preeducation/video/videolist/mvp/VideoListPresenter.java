/*
 * Fetches the album list and the top banner address from PreEduApi and passes each result to the
 * bound view; failures go to the view's onLoadFail. The view comes in through the constructor, and
 * bindView registers the presenter back on it once injection runs after construction. Each request
 * is handed to the inherited addSubscription, and unBindPresent delegates to the inherited
 * onUnSubscribe.
 */
package com.cyrotec.ftthemepark.preeducation.video.videolist.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.preschool.api.PreEduApi;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class VideoListPresenter extends HttpDelegate implements VideoListContract.Presenter{

    VideoListContract.View view;
    PreEduApi model;

    @Inject
    public VideoListPresenter(VideoListContract.View view, PreEduApi model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void loadVideoGroups() {

        // The subscribeOn(mainThread) placed after doOnSubscribe makes showLoading run on the main
        // thread, and doOnTerminate hides the indicator after success and after error.
        addSubscription(model.getAlbumList().compose(SchedulersCompat.applyIoSchedulers())
        .doOnSubscribe(()->view.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread()).doOnTerminate(()->view.hideLoading())
        .subscribe(new ResultSubscriber<List<VideoGroupBean>>() {
            @Override
            public void onData(List<VideoGroupBean> data) {
                view.showVideoGroups(data);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                view.onLoadFail(errorBean);
            }
        }
        ));

    }

    @Inject
    void bindView(){
        view.setPresenter(this);
    }


    @Override
    public void loadVideoPath(){
        addSubscription(model.getTopBanner(2)
        .compose(SchedulersCompat.applyIoSchedulers())
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResultSubscriber<String>() {
            @Override
            public void onData(String data) {
                view.showVideoPath(data);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                view.onLoadFail(errorBean);
            }
        }));
    }


    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
