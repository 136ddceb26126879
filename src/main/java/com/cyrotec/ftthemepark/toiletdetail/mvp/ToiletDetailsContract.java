/*
 * Pairs the presenter and view interfaces for the toilet details screen. The presenter starts
 * loads by park and toilet IDs. The view receives the results, the loading state and the errors.
 */
package com.cyrotec.ftthemepark.toiletdetail.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;

public interface ToiletDetailsContract {

    interface Presenter extends BasePresenter {
        void loadToilets(String parkId,String toiletId);

        void loadParkConfig(String parkId);

        /**
         * Takes the application because the park name is read from its cache, not from the
         * network.
         */
        void loadParkName(String parkId,ThemeParkApplication themeParkApplication);
    }

    interface View extends BaseView<Presenter> {

        void showToilets(ToiletListBean rentList);

        /**
         * These two calls bracket the loadToilets request only.
         */
        void showLoading();
        void hideLoading();

        void showParkName(String parkName);
        void showParkConfig(ParkConfigInfoBean parkConfig);
        void showError(ErrorBean errorBean);
    }
}
