/*
 * Pairs the announcement list view with its presenter. The view shows a list or a tip state, and
 * the presenter loads a park's announcements and records which ids were viewed.
 */
package com.cyrotec.ftthemepark.annoucement.list.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface AnnoucementContract {
    interface View extends BaseView<Presenter> {
        void onLoadComplete();
        void showAnnouncements(List<AnnouceListItemBean> annouceListItemBeans);
        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void loadAnnouncements(String parkId);
        void markViewed(int announcementId);
    }

}
