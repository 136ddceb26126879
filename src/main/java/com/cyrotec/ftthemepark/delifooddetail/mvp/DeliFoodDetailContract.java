/*
 * Contract pairing the dining detail view with its presenter: the presenter methods start the
 * loads for park name, park config, store detail and online info, and the view methods are the
 * callbacks through which the presenter delivers each result, loading state or error.
 */
package com.cyrotec.ftthemepark.delifooddetail.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;

public interface DeliFoodDetailContract {
    interface DeliFoodDetailViewContract extends BaseView<DeliFoodDetailPresenterContract> {

        void showParkName(String parkName);
        void showParkConfig(ParkConfigInfoBean parkConfigInfo);

        void showLoading();
        void hideLoading();
        void showDiningDetail(DiningListBean dinningBean);
        void showError(ErrorBean errorBean);
        void showOnlineInfo(DeliFoodOnlineInfoBean onlineInfoBean);
    }

    interface DeliFoodDetailPresenterContract extends BasePresenter {

        void getParkName(String parkId, ThemeParkApplication application);
        void getParkRelationFunction(String parkId);

        void queryDiningDetail(String parkId, int id);
        void getOnlineInfo(String parkId, int id);
    }
}
