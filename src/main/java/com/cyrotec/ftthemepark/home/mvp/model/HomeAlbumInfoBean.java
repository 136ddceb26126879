/*
 * Holds the home album's display settings (a snapshot switch plus photo URL, title and
 * description), built from JSON by objectFromData and then read or changed through plain getters
 * and setters.
 */
package com.cyrotec.ftthemepark.home.mvp.model;

import com.google.gson.Gson;

/**
 * @Desc 相册信息bean
 *
 */

public class HomeAlbumInfoBean {

    private boolean openSnapshot;
    private String homePhotoUrl;
    private String homeTitle;
    private String homeDescription;

    /**
     * Gson matches JSON keys to these field names by reflection, so absent keys leave openSnapshot
     * false and the strings null, while malformed JSON throws JsonSyntaxException.
     */
    public static HomeAlbumInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, HomeAlbumInfoBean.class);
    }

    public String getHomeDescription() {
        return homeDescription;
    }

    public String getHomePhotoUrl() {
        return homePhotoUrl;
    }

    public String getHomeTitle() {
        return homeTitle;
    }

    public boolean isOpenSnapshot() {
        return openSnapshot;
    }

    public void setHomeDescription(String homeDescription) {
        this.homeDescription = homeDescription;
    }

    public void setHomePhotoUrl(String homePhotoUrl) {
        this.homePhotoUrl = homePhotoUrl;
    }

    public void setHomeTitle(String homeTitle) {
        this.homeTitle = homeTitle;
    }

    public void setOpenSnapshot(boolean openSnapshot) {
        this.openSnapshot = openSnapshot;
    }
}
