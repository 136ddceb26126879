/*
 * Pairs the change-message screen with its presenter. The presenter sends a new ID card number or
 * true name and, on success, calls the matching view callback with the values it sent. Each
 * request is wrapped in showProgress and hideProgress.
 */
package com.cyrotec.ftthemepark.idcheck.mvp;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface ChangeMessageContract {

    /**
     * 管理View的接口
     */
    interface View extends BaseView<Presenter> {

        void showProgress();

        void hideProgress();

        /**
         * 更改身份证信息成功
         */
        void onIdCardNoUpdated(String idCardNo, int idType);

        /**
         * 更改真实姓名成功
         */
        void onTrueNameUpdated(String trueName);
    }

    /**
     * 管理Presenter的接口
     */
    interface Presenter extends BasePresenter {

        /**
         * 更改身份证信息
         */
        void updateIdCardNo(ThemeParkApplication application, String idCardNo, int idType);

        /**
         * 更改真实姓名
         */
        void updateTrueName(String trueName);
    }

}
