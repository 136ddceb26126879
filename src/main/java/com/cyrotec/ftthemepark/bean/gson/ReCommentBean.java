/*
 * Holds a page of comments: success, then result with a code and a list of ReviewListEntity, the
 * same item type ProjectDetail uses. The list is returned as stored and may be null.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

/**
 * The older server reply with a page of project comments.
 */
public class ReCommentBean {
    private boolean success;
    private ResultEntity result;

    public boolean isSuccess() {
        return success;
    }

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private int result;
        private List<ReviewListEntity> reviewList;

        public int getResult() {
            return result;
        }

        public List<ReviewListEntity> getReviewList() {
            return reviewList;
        }
    }
}
