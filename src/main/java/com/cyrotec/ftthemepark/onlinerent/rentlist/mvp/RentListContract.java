/*
 * Pairs the rental list view with its presenter: the presenter loads the banners and the two item
 * lists, and the view receives the results or errors. List calls carry the RentContentListFragment
 * that asked, and the presenter passes it back unchanged so the view knows which page to update.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.onlinerent.rentlist.RentContentListFragment;

import java.util.List;

public interface RentListContract {

    interface View extends BaseView<Presenter>{

        void showBanners(RentBannersAndItemTypesBean bannersAndItemTypesBean);

        /**
         * Banners and lists have separate show and hide pairs, so each loading state is tracked on
         * its own.
         */
        void showLoading();
        void hideLoading();
        void showRentListLoading();
        void hideRentListLoading();

        void showRentList(List<RentListBean> listBeen, RentContentListFragment fragment);
        void showDelayList(List<RentDelayListBean> listBeen, RentContentListFragment fragment);

        void showRentListError(ErrorBean errorBean, RentContentListFragment fragment);
        void showDelayListError(ErrorBean errorBean, RentContentListFragment fragment);

    }

    interface Presenter extends BasePresenter {

        void loadBanners(String parkId);

        void loadRentList(RentContentListFragment fragment, String parkId, long typeId);

        void loadDelayList(RentContentListFragment fragment, String parkId, long typeId);

    }
}
