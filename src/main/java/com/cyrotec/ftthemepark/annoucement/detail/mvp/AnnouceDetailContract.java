/*
 * Pairs the detail screen's presenter and view: the presenter only needs loadDetail with an
 * announcement id, and the view offers loading toggles and showDetail for the parsed bean.
 */
package com.cyrotec.ftthemepark.annoucement.detail.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface AnnouceDetailContract {

    interface Presenter extends BasePresenter{
        void loadDetail(String annoucementId);
    }

    interface View extends BaseView<Presenter> {

        void hideLoading();
        void showLoading();

        void showDetail(AnnouceDetailBean announcementDetailBean);
    }
}
