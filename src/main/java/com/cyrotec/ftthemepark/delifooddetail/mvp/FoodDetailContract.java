/*
 * Pairs the food-detail view and presenter interfaces. The presenter's load methods each start one
 * request, and the view's show, error and loading callbacks receive the outcomes. Dining detail
 * and meal list share showLoading and hideLoading, while the wait-time check has its own loading
 * pair.
 */
package com.cyrotec.ftthemepark.delifooddetail.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;

public interface FoodDetailContract {

    /**
     * view
     */
    interface FoodDetailViewContract extends BaseView<FoodDetailPresenterContract> {
        void showLoading();

        void showDiningDetail(DiningListBean data);

        void showMealList(FoodBean foodBean);

        void hideLoading();

        void showMealListError(ErrorBean errorBean);

        void showParkConfig(ParkConfigInfoBean infoBean);

        void showParkConfigError(ErrorBean errorBean);

        void showParkName(String parkName);

        /**
         * Receives the area flag read from the wait-time response.
         */
        void showInPark(boolean isIn);

        /**
         * Receives only the error message text, not the whole ErrorBean.
         */
        void showWaitTimeError(String errMessage);

        void showWaitTimeLoading();

        void hideWaitTimeLoading();
    }

    /**
     * presenter
     */
    interface FoodDetailPresenterContract extends BasePresenter {

        /**
         * The store id is sent as the detail endpoint's id parameter.
         */
        void loadDiningDetail(String parkId, int storeId);

        void loadMealList(int diningStoreId, String parkId, int pageSize, int pageIndex);

        void loadParkConfig(String parkId);

        /**
         * The application is the source of the cached city and park data used to resolve the name.
         */
        void loadParkName(String parkId , ThemeParkApplication application);

		void loadWaitTimeArea(String parkId);
    }


}
