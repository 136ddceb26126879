/*
 * Holds the server's answer on whether an account may be closed: a list of check items and a
 * notice text, filled by Gson through the @SerializedName keys. It can also travel in an Android
 * Parcel, where CREATOR rebuilds it through the protected constructor. Each CheckListEntity
 * carries one check: its type, taken from the TYPE_ constants, its text, its button label and its
 * canIgnore flag.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DestroyConditionBean implements Parcelable {

    @SerializedName("checkList")
    private List<CheckListEntity> checkList;
    @SerializedName("considerations")
    private String considerations;

    public List<CheckListEntity> getCheckList() {
        return checkList;
    }

    public String getConsiderations() {
        return considerations;
    }

    public void setCheckList(List<CheckListEntity> checkList) {
        this.checkList = checkList;
    }

    public void setConsiderations(String considerations) {
        this.considerations = considerations;
    }

    /**
     * Reads fields back in the exact order writeToParcel wrote them, so a field added on one side
     * must be added on the other at the same position.
     */
    protected DestroyConditionBean(Parcel in) {
        considerations = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(considerations);
    }

    public static final Creator<DestroyConditionBean> CREATOR = new Creator<DestroyConditionBean>() {
        @Override
        public DestroyConditionBean createFromParcel(Parcel in) {
            return new DestroyConditionBean(in);
        }

        @Override
        public DestroyConditionBean[] newArray(int size) {
            return new DestroyConditionBean[size];
        }
    };

    public static class CheckListEntity {

        /**
         * Known values for checkType. The field is a plain int, so a value outside 1 to 4 still
         * parses without error.
         */
        public static final int TYPE_BALANCE = 1;
        public static final int TYPE_YEARDCARD = 2;
        public static final int TYPE_ORDER = 3;
        public static final int TYPE_REDBAG = 4;

        /**
         * When the canIgnore key is absent, Gson leaves this false. When checkType is absent it
         * stays 0, which matches no TYPE_ constant.
         */
        @SerializedName("canIgnore")
        private boolean canIgnore;
        @SerializedName("checkType")
        private int checkType;
        @SerializedName("content")
        private String content;
        @SerializedName("btnText")
        private String btnText;

        public boolean isCanIgnore() {
            return canIgnore;
        }

        public int getCheckType() {
            return checkType;
        }

        public String getContent() {
            return content;
        }

        public void setCanIgnore(boolean canIgnore) {
            this.canIgnore = canIgnore;
        }

        public void setCheckType(int checkType) {
            this.checkType = checkType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBtnText() {
            return btnText;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }
    }
}
