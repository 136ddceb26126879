/*
 * Pairs the facility detail screen's view with its presenter; presenter methods start requests and
 * answer through View callbacks. loadServiceDetail wraps its request in showLoading and
 * hideLoading and ends in showServiceDetail. loadParkConfigInfo ends in showParkConfigInfo or
 * showError, loadParkName in showParkName, and checkFacilityCanRent in showFacilityCanRent.
 */
package com.cyrotec.ftthemepark.servicefacdetai.presenter;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;

/**
 * 服务设施
 */

public interface ServiceFacContract {

    /**
     * Through BaseView it also offers setPresenter and onLoadFail, which the presenter calls too.
     */
    interface View extends BaseView<Presenter> {

        void showServiceDetail(ServiceFacListBean serviceFacListBean);

        void showLoading();

        void hideLoading();

        void showParkName(String parkName);

        void showParkConfigInfo(ParkConfigInfoBean parkConfigInfoBean);

        void showError(ErrorBean errorBean);

        /**
         * 返回判断是否可租借的设施
         * @param isFacCanRent true 可租借 false 不可租借
         */
        void showFacilityCanRent(boolean isFacCanRent);

    }

    interface Presenter extends BasePresenter {

        void loadServiceDetail(String parkId, String detailId);

        void loadParkConfigInfo(String parkId);

        void loadParkName(String parkId, ThemeParkApplication applicationContext);

        /**
         * 获取该设施是否可租借
         * @param facilityId 设施id
         */
        void checkFacilityCanRent(int facilityId);
    }

}
