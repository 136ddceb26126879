/*
 * Holds five string fields describing a pushed suggestion message and carries them between Android
 * components through Java serialization or a Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, because a Parcel stores values by position, not by name.
 * CREATOR is the entry point Android uses to rebuild instances.
 */
package com.cyrotec.ftthemepark.message.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AppMessagePushSuggestModelBean implements Serializable, Parcelable {

    private String inputBy;

    // 原始描述
    private String originalDescription;
    // 原始时间
    private String originalInputTime;
    // 详细标题
    private String detailTitle;

    private String modifyTime;

    public String getDetailTitle() {
        return detailTitle;
    }

    public String getInputBy() {
        return inputBy;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getOriginalDescription() {
        return originalDescription;
    }

    public String getOriginalInputTime() {
        return originalInputTime;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public void setInputBy(String inputBy) {
        this.inputBy = inputBy;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOriginalDescription(String originalDescription) {
        this.originalDescription = originalDescription;
    }

    public void setOriginalInputTime(String originalInputTime) {
        this.originalInputTime = originalInputTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so there are no special content
        // flags to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is inputBy, originalDescription, originalInputTime, detailTitle,
        // modifyTime. Adding or reordering a field means changing the Parcel constructor in step,
        // or values land in the wrong fields.
        dest.writeString(this.inputBy);
        dest.writeString(this.originalDescription);
        dest.writeString(this.originalInputTime);
        dest.writeString(this.detailTitle);
        dest.writeString(this.modifyTime);
    }

    public AppMessagePushSuggestModelBean() {
    }

    /**
     * Reads values back in the order they were written; null strings survive the round trip
     * because writeString and readString carry null.
     */
    protected AppMessagePushSuggestModelBean(Parcel in) {
        this.inputBy = in.readString();
        this.originalDescription = in.readString();
        this.originalInputTime = in.readString();
        this.detailTitle = in.readString();
        this.modifyTime = in.readString();
    }

    public static final Parcelable.Creator<AppMessagePushSuggestModelBean> CREATOR = new Parcelable.Creator<AppMessagePushSuggestModelBean>() {
        @Override
        public AppMessagePushSuggestModelBean createFromParcel(Parcel source) {
            return new AppMessagePushSuggestModelBean(source);
        }

        @Override
        public AppMessagePushSuggestModelBean[] newArray(int size) {
            return new AppMessagePushSuggestModelBean[size];
        }
    };
}
