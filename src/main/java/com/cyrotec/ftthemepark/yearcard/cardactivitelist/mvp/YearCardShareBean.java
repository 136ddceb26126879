/*
 * Holds what loadShareInfo passes to the view for sharing a card: a description, a link, a title,
 * an icon and a short message. The presenter casts the untyped response to this class, so the
 * payload must arrive as this type or the cast throws.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp;

public class YearCardShareBean {

    /*
    *
    * 分享描述
    */
    private String activityDescription;
    /*
    *
    * 分享链接
    */
    private String activityShareUrl;
    /*
    *
    * 分享标题
    */
    private String activityTitle;
    /*
    *
    * 分享图标
    */
    private String iconUrl;
    /*
    *
    * 分享短信息
    */
    private String shortMsg;

    public String getActivityDescription() {
        return activityDescription;
    }

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    public String getActivityShareUrl() {
        return activityShareUrl;
    }

    public void setActivityShareUrl(String activityShareUrl) {
        this.activityShareUrl = activityShareUrl;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * A short text kept apart from the description and stored without length checks.
     */
    public String getShortMsg() {
        return shortMsg;
    }

    public void setShortMsg(String shortMsg) {
        this.shortMsg = shortMsg;
    }
}
