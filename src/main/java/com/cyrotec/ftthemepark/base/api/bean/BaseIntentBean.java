/*
 * Holds where a tappable item leads, with linkType choosing which of the other fields applies.
 */
package com.cyrotec.ftthemepark.base.api.bean;

import com.cyrotec.ftthemepark.home.mvp.MiniProgramInfoBean;
import com.cyrotec.ftthemepark.home.mvp.ThirdAppInfoBean;

/**
 * 可跳转的数据（广告、轮播、功能入口等）的跳转信息：
 * linkType 1 原生页面（appRoute），2 H5（h5Url），4 微信小程序，5 支付宝小程序，6 第三方App，999 无跳转
 */
public class BaseIntentBean {

    /**
     * Stored as a plain int with no check, so a code outside the listed ones is kept as it is.
     */
    protected int linkType;

    protected String appRoute;

    protected String h5Url;

    protected MiniProgramInfoBean miniProgramInfo;

    protected ThirdAppInfoBean thirdAppInfo;

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getAppRoute() {
        return appRoute;
    }

    public void setAppRoute(String appRoute) {
        this.appRoute = appRoute;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    /**
     * miniProgramInfo and thirdAppInfo have no setters, unlike the first three fields, so here
     * they are only read.
     */
    public MiniProgramInfoBean getMiniProgramInfo() {
        return miniProgramInfo;
    }

    public ThirdAppInfoBean getThirdAppInfo() {
        return thirdAppInfo;
    }
}
