/*
 * Pairs the view and presenter that load the account-closing conditions. loadConditions answers
 * through showConditions, showMessage and closeView, and the two are bound through BaseView's
 * setPresenter.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface ConditionContract {

    interface ConditionView extends BaseView<ConditionPresenterContract>{
        void showConditions(DestroyConditionBean conditionBean);

        void closeView();

        void showMessage(String message);
    }

    interface ConditionPresenterContract extends BasePresenter{

        void loadConditions();
    }
}
