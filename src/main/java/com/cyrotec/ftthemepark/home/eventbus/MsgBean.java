/*
 * Wraps one public message string supplied through its only constructor.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class MsgBean {
    public String msg;
    public MsgBean(String msg) {
        this.msg = msg;
    }
}
