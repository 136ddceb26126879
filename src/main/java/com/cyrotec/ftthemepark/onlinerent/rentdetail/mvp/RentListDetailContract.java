/*
 * Defines the two halves of the rent item detail screen. The presenter loads the main detail and a
 * separate delayed detail for a park and item, and computes store distances. The view receives
 * each result, has its own error callback for the delayed load, and gets the loading show and hide
 * calls.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface RentListDetailContract {
    interface View extends BaseView<Presenter> {


        /**
         * 显示门店列表
         *
         * @param storeList
         */
        void showStoreList(List<RentItemDetailDelayBean.StoreListEntity> storeList);

        /**
         * 显示详情
         *
         * @param rentItemDetailBean
         */
        void showRentItemDetail(RentItemDetailBean rentItemDetailBean);

        void showRentItemDelayDetail(RentItemDetailDelayBean rentItemDelayDetailBean);
        void showDelayLoadError(ErrorBean errorBean);

        void showLoading();

        void hideLoading();

    }

    interface Presenter extends BasePresenter {
        void loadRentItemDetail(String parkId, long itemId);

        void loadRentItemDelayDetail(String parkId, long itemId);

        /**
         * Takes the application so the implementation can read the cached device position; results
         * come back through showStoreList.
         */
        void computeStoreDistances(List<RentItemDetailDelayBean.StoreListEntity> storeList, ThemeParkApplication themeParkApplication);
    }
}
