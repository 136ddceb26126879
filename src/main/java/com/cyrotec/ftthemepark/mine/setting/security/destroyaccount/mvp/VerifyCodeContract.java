/*
 * Pairs the view and presenter for the verification-code step. sendCancelCode ends in onCodeSent,
 * verifyPhoneCode ends in onVerifyPassed with the code or in onCodeError, and both end with
 * onDismissRequested.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface VerifyCodeContract {

    interface VerifyCodeContractView extends BaseView<VerifyCodePresenter>{

        void onCodeError();

        void onDismissRequested();

        void showMessage(String message);

        void onVerifyPassed(String validateCode);

        void onCodeSent();
    }

    interface VerifyCodePresenter extends BasePresenter{
        void verifyPhoneCode(String areaCode, String phoneNum, String code);

        void sendCancelCode(String areaCode, String phoneNum);
    }
}
