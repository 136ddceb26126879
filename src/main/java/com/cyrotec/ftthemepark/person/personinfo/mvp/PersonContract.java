/*
 * Pairs the personal page's view with its presenter. PersonPresenter calls the View methods with
 * loaded data, and it also calls setPresenter and onLoadFail, which come from BaseView. The view
 * starts each load through the Presenter methods.
 */
package com.cyrotec.ftthemepark.person.personinfo.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface PersonContract {
    interface View extends BaseView<Presenter> {

        void showWallet(PersonalBean personalBean);

        void showLoading();

        void hideLoading();

        void onCustomerInfoLoaded();

        void showPageConfig(MyPageConfigBean data);

        void showQuestionnaire(String url);

        void onQuestionnaireFail(ErrorBean bean);

        void showWifiStatus(WifiListBean bean);
    }

    interface Presenter extends BasePresenter {

        void loadWallet(int custID);

        void loadPageConfig();

        void loadCustomerInfo(ThemeParkApplication app, int custId, long lastTime);

        void loadQuestionnaire();

        void loadUserInfo(String parkId, String cityName, String phone);
    }
}
