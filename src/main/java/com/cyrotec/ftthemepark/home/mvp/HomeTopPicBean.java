/*
 * Carries one picture URL, exposed through a getter with no setter.
 */
package com.cyrotec.ftthemepark.home.mvp;

/**
 * 首页顶部图片
 */

public class HomeTopPicBean {

    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}
