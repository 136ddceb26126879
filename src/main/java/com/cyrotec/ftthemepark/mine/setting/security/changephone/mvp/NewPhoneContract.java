/*
 * Pairs a view and presenter for a second code step. The presenter sends and checks a code, and
 * the view receives onNewCodeSent, onNewCodeVerified and progress calls.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface NewPhoneContract {
    interface View extends BaseView<Presenter>{
        void onNewCodeSent();

        void onNewCodeVerified();

        void showProgress(String msg);

        void hideProgress();
    }

    interface Presenter extends BasePresenter {
        void verifyNewPhoneCode(String areaCode, String newPhoneNumber,String validateCode);

        void sendNewPhoneCode(String areaCode, String newPhoneNumber);
    }
}
