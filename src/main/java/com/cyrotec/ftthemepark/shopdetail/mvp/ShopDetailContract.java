/*
 * Pairs the shop detail presenter's requests with the view callbacks that report their outcome.
 * The shop detail load drives the progress and detail callbacks, the park config load reports
 * through showParkConfig or showError, and the park name lookup ends in showParkName.
 */
package com.cyrotec.ftthemepark.shopdetail.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;

/**
 *
 * 商店详情
 */

public interface ShopDetailContract {

    interface Presenter extends BasePresenter {
        void loadShopDetail(String parkId, String storeId);

        void loadParkConfig(String parkId);

        void loadParkName(String parkId, ThemeParkApplication themeParkApplication);
    }

    interface View extends BaseView<Presenter> {

        void showContent();

        void showShopDetail(ShopListBean shopListBean);

        void showProgress();

        void hideProgress();

        void showParkName(String parkName);

        void showParkConfig(ParkConfigInfoBean body);

        void showError(ErrorBean errorBean);

        void showEmpty();
    }
}
