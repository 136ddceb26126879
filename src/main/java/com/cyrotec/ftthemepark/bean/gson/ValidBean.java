/*
 * Read-only holder for a reply: one nested entry with an int result, a message, a code and a
 * custId. Nothing in the class sets the fields, so they can only be filled by reflection, as a
 * JSON deserializer does.
 */
package com.cyrotec.ftthemepark.bean.gson;

/**
 * The older server reply to a verification code request.
 */
public class ValidBean {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    /**
     * Each getter returns the raw field, so absent JSON keys come back as null, or 0 for the int.
     */
    public static class ResultEntity {
        private int result;
        private String message;
        private String code;
        private String custId;

        public int getResult() {
            return result;
        }

        public String getMessage() {
            return message;
        }

        public String getCode() {
            return code;
        }

        public String getCustId() {
            return custId;
        }
    }
}
