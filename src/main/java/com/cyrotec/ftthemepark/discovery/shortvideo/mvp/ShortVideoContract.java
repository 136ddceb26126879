/*
 * Defines the short-video list screen's view and presenter pair. The presenter loads pages of
 * videos, sends like and follow requests and fetches share content, and reports results back
 * through the view's callbacks. The view receives its presenter through BaseView, and loading ends
 * with hideProgress.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.PageBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

/**
 *
 * @描述:短视频
 */

public interface ShortVideoContract {
    interface View extends BaseView<Presenter> {

        void showShareInfo(ShortVideoShareBean shortVideoShareBean);

        void showVideos(PageBean pageBean, List<ShortVideoBean> list);

        /**
         * Receives the video, a follow flag and the error. The presenter calls this only when a
         * follow or unfollow request fails, passing the opposite of the state it requested.
         */
        void onFollowResult(ShortVideoBean videoBean, boolean follow, ErrorBean errorBean);

        void showShareError(ErrorBean errorBean);

        void hideProgress();

        void showProgress();
    }

    interface Presenter extends BasePresenter {
        /**
         * The parkId, page and size values are passed unchanged to the list request.
         */
        void loadVideos(int parkId, int page, int size);

        void like(int videoId);
        void unlike(int videoId);

        void setFollowed(ShortVideoBean videoBean, boolean follow);

        void share(ShortVideoBean videoBean);
    }

}
