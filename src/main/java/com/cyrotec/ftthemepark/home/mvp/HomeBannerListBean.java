/*
 * One banner from getBannerAdvertising, with an id, picture URL and name; its link data comes from
 * BaseIntentBean.
 */
package com.cyrotec.ftthemepark.home.mvp;

import com.cyrotec.ftthemepark.base.api.bean.BaseIntentBean;

public class HomeBannerListBean extends BaseIntentBean{

    private int id;
    private String picUrl;
    private String advertiseName;

    public int getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getAdvertiseName() {
        return advertiseName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setAdvertiseName(String advertiseName) {
        this.advertiseName = advertiseName;
    }

    /**
     * The h5Url and linkType overrides in this class only touch the inherited fields directly, so
     * they behave like plain accessors.
     */
    @Override
    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    @Override
    public String getH5Url() {
        return h5Url;
    }

    @Override
    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    @Override
    public int getLinkType() {
        return linkType;
    }
}
