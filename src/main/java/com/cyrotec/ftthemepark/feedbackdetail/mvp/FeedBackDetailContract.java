/*
 * Defines the MVP pair for the feedback detail screen. The presenter loads a reply thread or
 * submits a reply as text or as images. The view receives the detail, separate signals for load
 * progress and submit progress, and the outcome of each submit.
 */
package com.cyrotec.ftthemepark.feedbackdetail.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.io.File;
import java.util.List;

public interface FeedBackDetailContract {

    interface FeedBackDetailContractView extends BaseView<Presenter> {

        /**
         * 展示详情
         */
        void showDetail(FeedBackDetailListBean feedBackDetailListBean, boolean needScrollToBottom);

        /**
         * 显示进度条
         */
        void showLoading();

        /**
         * 隐藏进度条
         */
        void hideLoading();

        /**
         * 发送中
         */
        void showSubmitLoading();

        /**
         * 发送完成
         */
        void hideSubmitLoading();

        /**
         * 请求失败
         */
        void onSubmitFail(ErrorBean errorBean);

        /**
         * Called after either submit path succeeds; the string the server returns is not passed
         * on.
         */
        void onSubmitSuccess();

    }

    /**
     * Presenter
     */
    interface Presenter extends BasePresenter {

        /**
         * needScrollToBottom is handed unchanged to showDetail once the data arrives.
         */
        void loadDetail(String feedBackId, boolean needScrollToBottom);

        void submitReplyWithImages(String feedBackId, List<File> fileList);

        void submitReply(String feedBackId, String replyContent);
    }
}
