package com.cyrotec.ftthemepark.bean.gson;

/**
 * The older server reply to a password change.
 */
public class UpdatePassBean {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private int result;

        public int getResult() {
            return result;
        }
    }
}
