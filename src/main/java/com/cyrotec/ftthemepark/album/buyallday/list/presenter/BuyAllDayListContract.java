/*
 * Pairs a view and a presenter for the buy-all-day list: the presenter's single loader fetches the
 * one-day package count, and the view shows it, with showLoading and hideLoading around the
 * request.
 */
package com.cyrotec.ftthemepark.album.buyallday.list.presenter;

import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.OneDayPackageCountBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

/**
 * @Description: 创建BuyAllDayListContract，供View层实现，Presenter层调用接口方法
 */

public interface BuyAllDayListContract {

    interface View extends BaseView<Presenter>{

        void showOneDayPackageCount(OneDayPackageCountBean data);

        void showLoading();
        void hideLoading();
    }

    interface Presenter extends BasePresenter{

        void loadOneDayPackageCount();

    }
}
