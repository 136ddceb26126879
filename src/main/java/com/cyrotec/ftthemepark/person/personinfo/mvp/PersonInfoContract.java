/*
 * Declares the two-way contract for a personal-info screen: the presenter takes load, submit and
 * refresh requests, and the view receives their outcomes through show callbacks, along with
 * loading and error states.
 */
package com.cyrotec.ftthemepark.person.personinfo.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

/**
 * 个人信息MVP协议接口
 */

public interface PersonInfoContract {

	interface PersonInfoView extends BaseView<PersonInfoPresenter>{

		void showLoading();
		void hideLoading();

		void showPersonalInfo(PersonalBean personalBean);

		void showMyPageConfig(MyPageConfigBean myPageConfigBean);
        void showUnreadCount(int unreadCount);

        void showWifiList(WifiListBean bean);

        void showSubmitResult(String message);

        void showSubmitError(ErrorBean bean);
		void showCustomerInfo();
    }

    /**
     * Every presenter method returns void, so any result must reach the screen through a
     * PersonInfoView callback rather than a return value.
     */
    interface PersonInfoPresenter extends BasePresenter{

		void loadPersonalInfo(int custId);

		void loadMyPageConfig();

        void loadUnreadMessageCount(int onlyShow);

        void loadWifiList();

        void submitSuggestion(String content, String name, String phone);

		void refreshCustomerInfo(ThemeParkApplication application, int custId, long lastRequestCustomerInfoTime);
    }
}
