/*
 * Pairs the photo spot screen's view and presenter interfaces. The presenter loads three things:
 * the spot detail, the park's config and the park name. The view has one callback for each result,
 * loading show and hide that are used around the detail request, and a separate failure callback
 * for the config.
 */
package com.cyrotec.ftthemepark.photospotdetail.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;

/**
 * 拍照点详情
 */
public interface PhotoSpotDetailContract {

    interface IView extends BaseView<IPresenter> {

        void onDetailLoaded(PhotoSpotDetailBean detail);

        void showLoading();

        void hideLoading();

        void onParkConfigLoaded(ParkConfigInfoBean parkConfigInfo);

        void onParkConfigFailed(ErrorBean errorBean);

        void setParkName(String parkName);
    }

    interface IPresenter extends BasePresenter {

        void loadSpotDetail(String parkId, String spotId);

        void loadParkConfig(String parkId);

        void loadParkInfo(String parkId, ThemeParkApplication application);
    }
}
