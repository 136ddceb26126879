/*
 * Holds a titled map point with optional opening time and small picture path. The constructor
 * fills only title and coordinate, so openTime and smallPic stay null until their setters run.
 */
package com.cyrotec.ftthemepark.home.extra;

import com.baidu.mapapi.model.LatLng;

public class GateListBean {

    private String openTime;

    private String title;

    private String smallPic;

    private LatLng latLng;

    /**
     * There are no null checks, so a null title or coordinate is kept exactly as given.
     */
    public GateListBean( String title, LatLng latLng) {

        this.title = title;
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getTitle() {
        return title;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
