/*
 * Plain data holder for one feedback message: identifiers, an int type, a name, a description, a
 * viewed flag, an input time, a signature name and a nested AppMessagePushSuggestModelNewBean.
 * Getters and setters read and write fields without checks. Until set, reference fields are null,
 * type is 0 and the viewed flag is false.
 */
package com.cyrotec.ftthemepark.feedbackdetail.mvp;

public class FeedBackDetailBean {

    private String id;
    private String relativeId;
    private int type;
    private String name;
    private String description;
    /**
     * The getter is isViewed and the setter is setViewed, which follows the boolean accessor
     * naming pattern rather than the field name.
     */
    private boolean isViewed;
    private String inputTime;
    private String signatureName;
    /**
     * Null until setAppMessagePushSuggestModel is called.
     */
    private AppMessagePushSuggestModelNewBean appMessagePushSuggestModel;

    public String getId() {
        return id;
    }

    public String getRelativeId() {
        return relativeId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isViewed() {
        return isViewed;
    }

    public String getInputTime() {
        return inputTime;
    }

    public String getSignatureName() {
        return signatureName;
    }

    public AppMessagePushSuggestModelNewBean getAppMessagePushSuggestModel() {
        return appMessagePushSuggestModel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRelativeId(String relativeId) {
        this.relativeId = relativeId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setSignatureName(String signatureName) {
        this.signatureName = signatureName;
    }

    public void setAppMessagePushSuggestModel(AppMessagePushSuggestModelNewBean appMessagePushSuggestModel) {
        this.appMessagePushSuggestModel = appMessagePushSuggestModel;
    }

}
