/*
 * Holds a published advert's name, display time, video URL and picture URL, plus link routing
 * inherited from BaseIntentBean. isJumpLocal sorts the inherited linkType into local and non-local
 * jumps.
 */
package com.cyrotec.ftthemepark.home.mvp;

import com.cyrotec.ftthemepark.base.api.bean.BaseIntentBean;

/**
 * 发布的广告实体bean
 */

public class HomeAdvertBean extends BaseIntentBean {

    private String advertiseName;
    private int advertiseShowTime;
    private String videoUrl;
    private String picUrl;

    public String getAdvertiseName() {
        return advertiseName;
    }

    public int getAdvertiseShowTime() {
        return advertiseShowTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setAdvertiseName(String advertiseName) {
        this.advertiseName = advertiseName;
    }

    public void setAdvertiseShowTime(int advertiseShowTime) {
        this.advertiseShowTime = advertiseShowTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * These overrides read and write the inherited linkType field directly and add no behavior
     * beyond a plain accessor.
     */
    @Override
    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    @Override
    public int getLinkType() {
        return linkType;
    }

    /**
     * True only for linkType 1 or 2, the values HomeFunctionEntity's factories use for in-app and
     * H5 pages; for example, 2 gives true, and 0 or 3 gives false.
     */
    public boolean isJumpLocal(){
        return this.linkType == 1 || this.linkType == 2;
    }
}
