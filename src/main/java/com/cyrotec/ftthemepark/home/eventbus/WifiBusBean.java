/*
 * Holds one package-private boolean, justConnect, which is false until setJustConnect is called.
 */
package com.cyrotec.ftthemepark.home.eventbus;

/**
 * @Description : Wifi连接广播
 */

public class WifiBusBean {

    boolean justConnect;

    public boolean isJustConnect() {
        return justConnect;
    }

    public void setJustConnect(boolean justConnect) {
        this.justConnect = justConnect;
    }
}
