/*
 * Holds the response of the replies query: the feedback status code and its display name, the
 * problem type name, and the replies in order. FeedBackApi.queryReplies returns it wrapped in a
 * ResultBean, and the presenter passes it to the view's showDetail. Its ReplyOutputEntity items
 * supply the rows of FeedBackDetailAdapter. Accessors do no checks, so the reply list may be null.
 */
package com.cyrotec.ftthemepark.feedbackdetail.mvp;

import java.util.List;

/**
 * 意见反馈详情列表实体类
 */
public class FeedBackDetailListBean {

    private int feedBackStatus;
    private String problemTypesName;
    /**
     * The adapter shows these in list order, with a date only above the first element.
     */
    private List<ReplyOutputEntity> replyOutputs;
    private String feedBackStatusName;

    public int getFeedBackStatus() {
        return feedBackStatus;
    }

    public String getProblemTypesName() {
        return problemTypesName;
    }

    public List<ReplyOutputEntity> getReplyOutputs() {
        return replyOutputs;
    }

    public String getFeedBackStatusName() {
        return feedBackStatusName;
    }

    public void setFeedBackStatus(int feedBackStatus) {
        this.feedBackStatus = feedBackStatus;
    }

    public void setProblemTypesName(String problemTypesName) {
        this.problemTypesName = problemTypesName;
    }

    public void setReplyOutputs(List<ReplyOutputEntity> replyOutputs) {
        this.replyOutputs = replyOutputs;
    }

    public void setFeedBackStatusName(String feedBackStatusName) {
        this.feedBackStatusName = feedBackStatusName;
    }

    public static class ReplyOutputEntity {

        /**
         * The adapter treats 1 as a user reply drawn on the right; any other value is drawn on the
         * left.
         */
        private int replyFrom;
        /**
         * Empty or null content makes a user row show the picture at picUrl instead of text.
         */
        private String replyContent;
        private String replyFromName;
        private String picUrl;
        /**
         * formatDate expects yyyy-MM-dd HH:mm:ss; any other text is shown unchanged.
         */
        private String creationTime;

        public int getReplyFrom() {
            return replyFrom;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getReplyFromName() {
            return replyFromName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public void setReplyFrom(int replyFrom) {
            this.replyFrom = replyFrom;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public void setReplyFromName(String replyFromName) {
            this.replyFromName = replyFromName;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }
    }
}
