/*
 * Pairs the verification screen's view and presenter interfaces. The presenter starts network
 * calls and answers through the view. Login and bind calls drive showProgress/hideProgress, then
 * showLogin or a load failure. Code sending drives the separate
 * showValidateProgress/hideValidateProgress pair, then showValidResult or onValidateFail.
 */
package com.cyrotec.ftthemepark.person.verification.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;

public interface VerifyContract {


    /**
     * Receives its presenter through setPresenter, inherited from BaseView, which the
     * implementation calls during injection.
     */
    interface VerifyView extends BaseView<VerifyPresenter>{


        /**
         * 隐藏注册/登录受控控件
         */
        void hideProgress();

        /**
         * 显示注册/登录受控控件
         */
        void showProgress();

        /**
         * Called with a reply whose key the implementation has already set to the key that was
         * queried.
         */
        void showRuleTip(RuleTipBean ruleTipBean);

        /**
         * Error path of queryTips. No progress methods surround that call.
         */
        void onQueryTipsFail(ErrorBean errorBean);

        /**
         * 展示返回的结果
         * @param validPhone
         */
        void showValidResult(ValidBean validPhone);

        /**
         * Bracket only the send-code request, so they can run independently of the login progress
         * pair.
         */
        void showValidateProgress();

        void hideValidateProgress();

        void onValidateFail(ErrorBean errorBean);

        /**
         * Success callback shared by quickLogin and bindPhoneByThirdLogin.
         */
        void showLogin(LoginBean loginBean);

    }

    /**
     * In both login methods the implementation sends the third argument as the validateCode JSON
     * field.
     */
    interface VerifyPresenter extends BasePresenter {


        /**
         * 绑定手机号码并登录
         */
        void bindPhoneByThirdLogin(String phoneAreaCode, String phoneNumber, String flag, String openId, String accountType, String nickName, String headImgUrl, String imei);

        /**
         * 通过手机号和验证码登录
         */
        void quickLogin(String phoneAreaCode, String phoneNumber, String flag, String openId, String accountType, String nickName, String headImgUrl, String imei);

        /**
         * 发送短信
         * @param phoneAreaCode
         * @param phoneNumber
         * @param flag
         */
        void sendMessage(String phoneAreaCode, String phoneNumber, String flag);

        //更新信息
        void updateMessages(String ids, int type);
        //查询提示信息
        void queryTips(String key5110);



    }


}
