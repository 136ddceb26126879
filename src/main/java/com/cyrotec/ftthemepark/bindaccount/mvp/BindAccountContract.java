/*
 * MVP contract for the bind-account screen. The presenter sends bind, unbind and auth-sign
 * requests, and the view receives progress toggles and success callbacks; failures reach it
 * through BaseView.
 */
package com.cyrotec.ftthemepark.bindaccount.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.person.login.mvp.MutoneAuthSignBean;

public interface BindAccountContract {

    interface View extends BaseView<Presenter>
    {

        void showLoading();

        void onBindSuccess(BindAccountBean bindBean);

        void hideLoading();

        void onUnbindSuccess();

        void showBindProgress();

        void hideBindProgress();

        /**
         * Receives the sign fetched by fetchMutoneAuthSign. showLoading and hideLoading frame that
         * request, while the bind progress pair frames bind and unbind.
         */
        void onAuthSignLoaded(MutoneAuthSignBean bindBean);
    }

    interface Presenter extends BasePresenter
    {
        void bindMutoneAccount(String accessToken);

        void bindWeChatAccount(String accessToken);

        void bindQqAccount(String openId, String name, String avator);

        void unbindAccount(String custId, String platformType);

        void fetchMutoneAuthSign();
    }
}
