/*
 * Contract between the verification screen and its presenter: the presenter sends a code, then
 * logs in or binds a phone, and reports back through View. Code sending has its own loading and
 * failure callbacks, separate from the showLoading and hideLoading used by login and binding.
 */
package com.cyrotec.ftthemepark.person.verification.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;

public interface VerificationContract {
    interface View extends BaseView<Presenter>{
        void showSendCodeLoading();
        void onLoginSuccess(LoginBean bean);
        void showLoading();
        void hideLoading();
        void onSendCodeSuccess(ValidBean bean);
        void onSendCodeFail(ErrorBean bean);
        void hideSendCodeLoading();

    }
    interface Presenter extends BasePresenter{
        void quickLogin(String phoneAreaCode,String phoneNumber,String validCode,String openId,String accountType,String nickName,String headImgUrl);
        void bindPhone(String code,String phoneAreaCode,String phoneNumber,String validCode,String openId,String accountType,String nickName,String headImgUrl);
        void sendValidateCode(String phoneAreaCode, String mPhoneNum);
    }
}
