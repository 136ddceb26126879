/*
 * Pairs the view and presenter for the account-closing notice screen. loadConditions answers
 * through onConditionLoaded and hideLoading, and loadAgreement answers through onProtocolUrlLoaded
 * with a single address.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface DestroyNoticeContract {

    interface DestroyNoticeView extends BaseView<DestroyNoticePresenter>{

        void onConditionLoaded(DestroyConditionBean conditionBean);

        void hideLoading();

        void showErrorMessage(String errorMsg);

        void onProtocolUrlLoaded(String url);
    }

    interface DestroyNoticePresenter extends BasePresenter{
        void loadConditions();
        void loadAgreement(int ruleType);
    }
}
