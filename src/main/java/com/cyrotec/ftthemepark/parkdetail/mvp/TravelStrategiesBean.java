/*
 * Holds one travel-strategy item. StrategyListAdapter and TravelStrateListAdapter read its name,
 * introduction, picture URL and tags, and ParkDetailView receives a list of these through
 * showTravelStrategies. There is no validation; unset fields stay null or 0.
 */
package com.cyrotec.ftthemepark.parkdetail.mvp;

import java.util.List;

public class TravelStrategiesBean {

    private String activityContent;
    private String advertiseName;
    private String h5Url;
    private int id;
    private String introduction;
    private String picUrl;
    /**
     * Both adapters pass this list straight to ParkTagAdapter, so a null here reaches
     * ParkTagAdapter unchanged.
     */
    private List<String> tagList;

    public String getActivityContent() {
        return activityContent;
    }

    public String getAdvertiseName() {
        return advertiseName;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this bean.
     */
    public List<String> getTagList() {
        return tagList;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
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

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
}
