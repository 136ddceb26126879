/*
 * Declares the screen callbacks of the phone-change flow: countdown, error, the verification step
 * and the change step.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone;

/**
 * 修改手机号视图
 */

interface ChangePhoneView {
    void showCountDown();

    void showError();

    void showPhoneVerify();

    void showPhoneChange(String oldCode, String oldPhone);
}
