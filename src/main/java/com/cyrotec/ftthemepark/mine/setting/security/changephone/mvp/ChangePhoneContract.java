/*
 * Pairs the view and presenter for changing a phone number. The presenter sends codes, verifies
 * the original phone and changes the number. The view receives each outcome, plus calls to show
 * and hide progress.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

/**
 * 修改手机号
 */

public interface ChangePhoneContract {
    interface View extends BaseView<Presenter>{

        void onPhoneChanged();

        void onChangeFailed();

        void onOriginalVerified(String validateCode);

        void onVerifyFailed(ErrorBean bean);

        void onCodeSent(String areaCode, String newPhoneNumber);

        /**
         * Called instead of a direct change when the checked number belongs to a pre-registered
         * user.
         */
        void onNewPhoneRequired(String areaCode, String newPhoneNumber);

        void showProgress(String msg);

        void hideProgress();
    }

    interface Presenter extends BasePresenter {
        void verifyOriginalPhone(String areaCode,String originalPhoneNumber, String validateCode);

        void changePhone(String enterPhoneAreaCode,String enterPhonePhone);

        void sendCode(String phoneAreaCode, String phoneNumber);
    }
}
