/*
 * Plain mutable holder for one feedback record in the list. The presenter casts its loaded result
 * to a list of these and passes it to the view unchanged. Every field has a getter and setter with
 * no checks, so unset strings stay null and unset numbers stay 0.
 */
package com.cyrotec.ftthemepark.feedbacklist.mvp;

public class FeedBackListBean {

    /**
     * Kept as the text received; nothing here parses or formats it.
     */
    private String creationTime;
    private int feedBackId;
    /**
     * Numeric status paired with feedBackStatusName for its text; the two are set separately and
     * nothing keeps them in step.
     */
    private int feedBackStatus;
    private String feedBackStatusName;
    private int parkId;
    private String parkName;
    /**
     * A single String rather than a list, with problemTypesName as its display form; any splitting
     * is left to callers.
     */
    private String problemTypes;
    private String problemTypesName;
    private String replyContent;
    /**
     * An int code kept apart from replyContent; this class attaches no meaning to its values.
     */
    private int replyType;

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public int getFeedBackId() {
        return feedBackId;
    }

    public void setFeedBackId(int feedBackId) {
        this.feedBackId = feedBackId;
    }

    public int getFeedBackStatus() {
        return feedBackStatus;
    }

    public void setFeedBackStatus(int feedBackStatus) {
        this.feedBackStatus = feedBackStatus;
    }

    public String getFeedBackStatusName() {
        return feedBackStatusName;
    }

    public void setFeedBackStatusName(String feedBackStatusName) {
        this.feedBackStatusName = feedBackStatusName;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getProblemTypes() {
        return problemTypes;
    }

    public void setProblemTypes(String problemTypes) {
        this.problemTypes = problemTypes;
    }

    public String getProblemTypesName() {
        return problemTypesName;
    }

    public void setProblemTypesName(String problemTypesName) {
        this.problemTypesName = problemTypesName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public int getReplyType() {
        return replyType;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }
}
