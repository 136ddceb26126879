/*
 * Defines how the login screen and LoginPresenter talk to each other. The presenter starts token,
 * WeChat and third-party logins, sends verification codes and fetches the Mutone sign, then
 * reports back through View, with a separate show/hide pair for each kind of request.
 */
package com.cyrotec.ftthemepark.person.login.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;

/**
 * Des: 登录注册接口
 */
public interface LoginContract {
    interface View extends BaseView<Presenter> {

        void onVerificationSent(ValidBean validBean);

        /**
         * 微信、第三方登录成功
         *
         * @param loginBean
         */
        void onLoginSuccess(LoginBean loginBean);

        void showLoading();
        void hideLoading();

        void showSendingCode();
        void hideSendingCode();

        void showMutoneLoading();
        void hideMutoneLoading();

        void onMutoneAuthSignLoaded(MutoneAuthSignBean mutoneAuthSign);

        /**
         * Only the token login has its own failure callback; the presenter sends every other
         * failure to onLoadFail, which View inherits.
         */
        void onTokenLoginFail(ErrorBean errorBean);

        void onTokenLoginSuccess(LoginBean loginBean);
    }

    interface Presenter extends BasePresenter {
        void loginByToken(String token,String version);

        void loginByWeChat(String wechatCode);

        void loginByThirdParty(String openid,String type,String noticeName,String avatar);

        void sendVerificationCode(String areaCode, String cellphone);

        void fetchMutoneAuthSign();
    }
}
