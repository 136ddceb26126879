/*
 * Pairs the view and presenter interfaces for binding an account. The presenter's bindMutone takes
 * the three credentials, and the view gets progress callbacks and the resulting token bean.
 */
package com.cyrotec.ftthemepark.bindingmutone.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

/**
 * @Description 绑定秒通账号
 */
public interface BindingMutoneContract {

    interface BindingMutoneView extends BaseView<BindingMutonePresenter> {

        void showFetchingCodeProgress();

        void onFetchCodeComplete();

        void showBindingProgress();

        void dismissProgress();

        void onBindSuccess(MutoneAuthTokenBean responseBody);
    }

    interface BindingMutonePresenter extends BasePresenter {

        void bindMutone(String incNo, String password, String jobNo);
    }
}
