/*
 * Holds the reply's success flag and a nested ResultEntity with a numeric result code and a
 * message text; all fields are read-only through getters.
 */
package com.cyrotec.ftthemepark.bean.gson;

/**
 * The older server reply to a project booking.
 */
public class ApponitResultBean {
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
        private String message;

        public int getResult() {
            return result;
        }

        public String getMessage() {
            return message;
        }
    }
}
