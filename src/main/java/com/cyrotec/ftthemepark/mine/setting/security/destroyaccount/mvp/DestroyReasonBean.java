/*
 * One cancellation reason as Gson reads it, with the field names used directly as JSON keys
 * because no @SerializedName is given. isCheck is a plain flag set through setCheck.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp;

import com.google.gson.Gson;

public class DestroyReasonBean {

    private int cancelReasonType;
    private String description;
    private boolean isCheck;

    /**
     * Builds a new Gson on every call. Malformed JSON makes Gson throw JsonSyntaxException, and
     * null input yields null.
     */
    public static DestroyReasonBean objectFromData(String str) {

        return new Gson().fromJson(str, DestroyReasonBean.class);
    }


    public int getCancelReasonType() {
        return cancelReasonType;
    }

    public String getDescription() {
        return description;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCancelReasonType(int cancelReasonType) {
        this.cancelReasonType = cancelReasonType;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
