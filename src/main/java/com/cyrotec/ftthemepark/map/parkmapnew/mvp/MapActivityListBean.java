/*
 * Data holder for one map activity entry, extending BaseIntentBean. It stores a latitude/longitude
 * position, an id, a thumbnail, two map icon strings (plain and selected), an introduction, a time
 * string and an advertise name. Every field is a simple get/set pair, and no values are checked.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

import com.cyrotec.ftthemepark.base.api.bean.BaseIntentBean;

public class MapActivityListBean extends BaseIntentBean {
    /**
     * Coordinates are doubles and start at 0.0 when never set.
     */
    private double latitude;
    private double longitude;
    private int id;
    private String thumbnail;
    /**
     * mapIcon and mapIconSelected are separate strings, so the selected state can use a different
     * icon.
     */
    private String mapIcon;
    private String mapIconSelected;
    private String introduction;
    private String timeStr;
    private String advertiseName;

    public String getAdvertiseName() {
        return advertiseName;
    }

    public int getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMapIcon() {
        return mapIcon;
    }

    public String getMapIconSelected() {
        return mapIconSelected;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * The time text is read through getTimeSpan, even though the field is named timeStr.
     */
    public String getTimeSpan() {
        return timeStr;
    }

    public void setAdvertiseName(String advertiseName) {
        this.advertiseName = advertiseName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMapIcon(String mapIcon) {
        this.mapIcon = mapIcon;
    }

    public void setMapIconSelected(String mapIconSelected) {
        this.mapIconSelected = mapIconSelected;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * setTimeSpan writes the timeStr field; this pair is the only way to reach it.
     */
    public void setTimeSpan(String timeStr) {
        this.timeStr = timeStr;
    }
}
