/*
 * Declares the video list screen's two sides: a view that shows video groups, a banner address and
 * a loading state, and a presenter that loads the groups and the banner address.
 */
package com.cyrotec.ftthemepark.preeducation.video.videolist.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface VideoListContract {

    interface View extends BaseView<Presenter>{

        /**
         * 展示视频列表
         */
        void showVideoGroups(List<VideoGroupBean> videoGroupBeanList);

        /**
         * 展示视频banner的客片地址
         */
        void showVideoPath(String url);

        /**
         * 显示加载状态
         */
        void showLoading();

        /**
         * 隐藏加载状态
         */
        void hideLoading();
    }

    interface Presenter extends BasePresenter{

        void loadVideoGroups();

        void loadVideoPath();
    }

}
