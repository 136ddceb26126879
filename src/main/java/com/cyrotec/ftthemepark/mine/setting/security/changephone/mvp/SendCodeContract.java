/*
 * Pairs a view and presenter for sending a verification code. The presenter sends the code, and
 * the view gets onCodeSent with the same area code and number, plus calls to show and hide
 * progress.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

/**
 * 发送手机验证码
 */

public interface SendCodeContract {
    interface View extends BaseView<Presenter>{

        void onCodeSent(String areaCode, String phoneNumber);


        void showProgress(String msg);

        void hideProgress();
    }

    interface Presenter extends BasePresenter {
        void sendCode(String phoneAreaCode, String phoneNumber);
    }
}
