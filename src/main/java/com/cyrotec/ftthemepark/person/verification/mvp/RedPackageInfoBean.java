/*
 * Plain data holder for the text, image and type values of a popup, with a getter and setter per
 * field and no other logic or validation. The int fields default to 0 when never set.
 */
package com.cyrotec.ftthemepark.person.verification.mvp;

public class RedPackageInfoBean {
    private String buttonName;
    private String activityDateStr;
    private int id;
    private String message;
    private String picUrl;
    private int popupType;
    private String title;
    private int type;

    public String getButtonName() {
        return buttonName;
    }

    /**
     * getDate and setDate read and write activityDateStr, so accessor-based mapping sees "date",
     * while field-based mapping, as Gson does, sees "activityDateStr".
     */
    public String getDate() {
        return activityDateStr;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPopupType() {
        return popupType;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setDate(String date) {
        this.activityDateStr = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
