/*
 * Serializable data holder for the invite-share payload that InviteApi returns and
 * InvitePresenterImpl hands to the view: an activity title, description and share link, a download
 * link and an icon link, each a String with a plain getter and setter. Nothing here validates or
 * derives values, so any field stays null until it is set.
 */
package com.cyrotec.ftthemepark.invite.mvp;

import java.io.Serializable;

public class InviteShareBean implements Serializable {

    private String activityDescription;
    private String activityShareUrlV536;
    private String activityTitle;
    private String downloadUrl;
    private String iconUrl;

    public String getActivityDescription() {
        return activityDescription;
    }

    public String getActivityShareUrlV536() {
        return activityShareUrlV536;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    public void setActivityShareUrlV536(String activityShareUrlV536) {
        this.activityShareUrlV536 = activityShareUrlV536;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
