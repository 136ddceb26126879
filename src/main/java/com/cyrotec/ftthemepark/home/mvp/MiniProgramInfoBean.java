/*
 * Holds two strings exposed only through getters; the class itself offers no way to set them.
 */
package com.cyrotec.ftthemepark.home.mvp;

/**
 * 小程序跳转信息：小程序原始 id 与页面路径
 */

public class MiniProgramInfoBean {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
