/*
 * Holds the red packet id, status, type and a closeWebview flag sent from an H5 page. The fields
 * have getters only.
 */
package com.cyrotec.ftthemepark.ar.bean;

/**
 * H5打开红包详情的参数
 */
public class GoReaPackBean {
    private String id;
    private int status;
    private int type;
    private boolean closeWebview;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public boolean isCloseWebview() {
        return closeWebview;
    }
}
