/*
 * Mutable holder for a single picture URL, with a getter and a setter.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

/**
 * 园区大门图片
 */
public class GatePicBean {

    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
