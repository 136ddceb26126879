/*
 * Holds one banner entry (id, picture URL, jump mode code, advertise name and an H5 URL).
 * StopCarPresenterImpl.loadBanners passes a list of these entries to the view. The class has plain
 * accessors only and is not Parcelable.
 */
package com.cyrotec.ftthemepark.stopcar.mvp;

public class StopCarBannerBean {

    private int id;
    private String picUrl;
    private int jumpMode;
    private String advertiseName;
    private String h5Url;

    public String getAdvertiseName() {
        return advertiseName;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getId() {
        return id;
    }

    public int getJumpMode() {
        return jumpMode;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setAdvertiseName(String advertiseName) {
        this.advertiseName = advertiseName;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJumpMode(int jumpMode) {
        this.jumpMode = jumpMode;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
