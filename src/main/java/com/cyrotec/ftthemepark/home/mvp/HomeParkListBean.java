/*
 * One park entry from queryParkListForNavigation, with its id, name, cover picture URL, summary
 * and tag strings.
 */
package com.cyrotec.ftthemepark.home.mvp;

import java.util.List;

public class HomeParkListBean {

    /**
     * id is an int, while HomeApi passes parkId as a String.
     */
    private int id;
    private String parkName;
    private String coverPicUrl;
    private String summary;
    /**
     * tagList may be null when the reply omits it; its getter returns the field without a
     * fallback.
     */
    private List<String> tagList;

    public int getId() {
        return id;
    }

    public String getParkName() {
        return parkName;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public String getSummary() {
        return summary;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
}
