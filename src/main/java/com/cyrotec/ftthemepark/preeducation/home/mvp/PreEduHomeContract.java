/*
 * Pairs the home screen's view and presenter interfaces. The presenter loads or refreshes the home
 * data, handles navigation taps and list openings, and drives the view through its show and hide
 * calls. The view can take every section at once through showHomeData or one group at a time. It
 * has separate calls for the loading indicator, pull-to-refresh, the load-complete state and the
 * empty and error states.
 */
package com.cyrotec.ftthemepark.preeducation.home.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonGroupBean;
import com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameGroupBean;
import com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoGroupBean;
import com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoGroupBean;

import java.util.List;

public interface PreEduHomeContract {

    interface PreEduHomeView extends BaseView<PreEduHomePresenter> {
        void showBanner(String bannerUrl);

        void hideLoadingIndicator();

        void showErrorState();

        void showEmptyState();

        void showSearchHints(int currentTextId, List<String> hints);

        void showVideo(VideoGroupBean videos);

        void showCartoon(CartoonGroupBean cartoons);

        void showHomeData(String bannerUrl, VideoGroupBean videos, CartoonGroupBean booKDetailMagazine, GameGroupBean game, ShortVideoGroupBean shortVideo);

        void showShortVideo(ShortVideoGroupBean shortVideo);

        void showGame(GameGroupBean gameInfo);

        void hideRefreshing();

        void hideEmptyState();

        void showRefreshing();

        void showLoadComplete();
    }

    interface PreEduHomePresenter extends BasePresenter {

        void loadHomeData();

        void refreshHomeData();

        /**
         * The view passes only a position; the presenter decides which section it maps to.
         */
        void onNavItemClick(int position);

        void openVideoList();

        void openCartoonList();

        void openGameList();

        void openShortVideoList();
    }

}
