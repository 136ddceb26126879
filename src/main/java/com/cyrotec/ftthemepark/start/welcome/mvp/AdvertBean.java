/*
 * Holds one launch advertisement as plain state: a name, a show time, link, Android, picture and
 * video URLs and a link type, each passed through a matching getter and setter unchanged.
 */
package com.cyrotec.ftthemepark.start.welcome.mvp;

/**
 * @Description: 启动页广告
 */
public class AdvertBean {

    private String advertiseName;
    /**
     * An int, so an unset show time reads as 0; its unit is not stated in this class.
     */
    private int advertiseShowTime;
    private String advertiseUrl;
    private String androidUrl;
    /**
     * No values for linkType are defined in this class; it is stored and returned unchanged and
     * defaults to 0.
     */
    private int linkType;
    private String picUrl;
    private String videoUrl;

    public String getAdvertiseName() {
        return advertiseName;
    }

    public int getAdvertiseShowTime() {
        return advertiseShowTime;
    }

    public String getAdvertiseUrl() {
        return advertiseUrl;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAdvertiseName(String advertiseName) {
        this.advertiseName = advertiseName;
    }

    public void setAdvertiseShowTime(int advertiseShowTime) {
        this.advertiseShowTime = advertiseShowTime;
    }

    public void setAdvertiseUrl(String advertiseUrl) {
        this.advertiseUrl = advertiseUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
