/*
 * Callbacks the host activity implements so the phone-change fragments can move between steps.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone;

interface INavChangePhone {

    void onOriginalVerified();

    void onNewPhoneVerified(String newPhone, String code);

    void onBack();

    void onChangeFinished();

}
