/*
 * Holds the result of a pre-registration check: a tip text and whether the phone number belongs to
 * a pre-registered user.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp;

public class PreRegisterBean {

    private String tip;
    private boolean isPreRegister;

    public String getTip() {
        return tip;
    }

    public boolean isIsPreRegister() {
        return isPreRegister;
    }

    public void setIsPreRegister(boolean isPreRegister) {
        this.isPreRegister = isPreRegister;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
