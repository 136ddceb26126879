/*
 * Holds the id the server returns for a submitted feedback entry.
 */
package com.cyrotec.ftthemepark.feedback.mvp;

public class FeedBackBean {

    private int feedBackId;

    public int getFeedBackId() {
        return feedBackId;
    }

    public void setFeedBackId(int feedBackId) {
        this.feedBackId = feedBackId;
    }


}
