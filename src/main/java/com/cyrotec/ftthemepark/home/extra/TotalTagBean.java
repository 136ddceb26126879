/*
 * Groups two lists, one of DinnerTagBean and one of ItemTagBean, behind getters and setters. It
 * implements Parcelable, with a public no-argument constructor for building instances directly and
 * a protected Parcel constructor that CREATOR uses.
 */
package com.cyrotec.ftthemepark.home.extra;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 总标签集合
 */

public class TotalTagBean implements Parcelable{

    private List<DinnerTagBean> dinnerTagList;
    private List<ItemTagBean> itemTagList;

    public TotalTagBean() {
    }

    public List<DinnerTagBean> getDinnerTagList() {
        return dinnerTagList;
    }

    public void setDinnerTagList(List<DinnerTagBean> dinnerTagList) {
        this.dinnerTagList = dinnerTagList;
    }

    public List<ItemTagBean> getItemTagList() {
        return itemTagList;
    }

    public void setItemTagList(List<ItemTagBean> itemTagList) {
        this.itemTagList = itemTagList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected TotalTagBean(Parcel in) {
    }

    /**
     * CREATOR hands each incoming parcel to the protected constructor and allocates typed arrays
     * of the requested size.
     */
    public static final Creator<TotalTagBean> CREATOR = new Creator<TotalTagBean>() {
        @Override
        public TotalTagBean createFromParcel(Parcel source) {
            return new TotalTagBean(source);
        }

        @Override
        public TotalTagBean[] newArray(int size) {
            return new TotalTagBean[size];
        }
    };
}
