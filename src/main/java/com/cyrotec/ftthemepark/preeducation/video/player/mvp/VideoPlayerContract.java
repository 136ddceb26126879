/*
 * Defines the contract between the player screen and its presenter. The presenter fetches a
 * group's videos and share content and saves progress, and the view renders the list starting at a
 * resume index. VideoRecordPresenter implements the presenter side and registers itself with the
 * view through setPresenter.
 */
package com.cyrotec.ftthemepark.preeducation.video.player.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduShareContentBean;

import java.util.List;

/**
 * 视频播放器契约类
 */

public interface VideoPlayerContract {

    interface VideoPlayerView extends BaseView<VideoPlayerPresenter> {

        /**
         * 展示播放视频的集合
         *
         * @param beans 集合
         * @param index 播放哪个视频，-1代表没有记录
         * @param progress 播放到的进度
         */
        void showVideoList(List<PreEduVideoBean> beans, int index, float progress);

        /**
         * 展示分享内容
         * @param bean
         */
        void showShareContent(PreEduShareContentBean bean);

        /**
         * Called when the video list request is subscribed; hideLoading follows when that request
         * ends, whether it succeeded or failed.
         */
        void showLoading();

        void hideLoading();
    }

    interface VideoPlayerPresenter extends BasePresenter {

        /**
         * 加载视频列表
         * @param groudId 组的Id
         */
        void loadVideoList(int groudId);

        /**
         * 加载分享内容
         * @param groupId 组Id
         */
        void loadShareContent(int groupId);

        /**
         * 存储播放进度
         * @param groudId 组id
         * @param itemId 子项目id
         * @param progress 播放进度
         */
        void saveProgress(int groudId,int itemId,float progress);

    }
}
