/*
 * Holds one boolean, fromMain, which the sole constructor requires, so every instance starts with
 * an explicit value; setFromMain can change it later.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class IdCheckGreenUpBusBean {

    //是否来自主界面
    private boolean fromMain;

    public IdCheckGreenUpBusBean(boolean fromMain) {
        this.fromMain = fromMain;
    }

    public boolean isFromMain() {
        return fromMain;
    }

    public void setFromMain(boolean fromMain) {
        this.fromMain = fromMain;
    }
}
