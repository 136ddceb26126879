/*
 * Represents one selectable feedback category: a display name and an integer code. The type
 * adapter matches the selection by that code, and the presenter fills these beans from cached JSON
 * through Gson.
 */
package com.cyrotec.ftthemepark.feedback.mvp;

public class FeedBackTypeBean {

    private String feedBackTypeName;
    private int feedBackType;

    public FeedBackTypeBean(String feedBackTypeName, int feedbackType) {
        this.feedBackTypeName = feedBackTypeName;
        this.feedBackType = feedbackType;
    }

    public int getFeedBackType() {
        return feedBackType;
    }

    public String getFeedBackTypeName() {
        return feedBackTypeName;
    }

    public void setFeedBackType(int feedBackType) {
        this.feedBackType = feedBackType;
    }

    public void setFeedBackTypeName(String feedBackTypeName) {
        this.feedBackTypeName = feedBackTypeName;
    }


}
