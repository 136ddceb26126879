/*
 * Navigation callbacks that the account-deletion host activity implements. The fragments cast
 * their context to this interface in onAttach and route screen changes through it.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount;

import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyConditionBean;

interface INavDestroyAccount {
    void navigateToHome();
    void navigateToPhoneInput(String area);
    void navigateToCodeInput(String verifyCode);
    void navigateToDestroyAccount(boolean checked, DestroyConditionBean conditionBean);
    void finishFlow();
    void navigateBack();

    void navigateToConditionCheck();
}
