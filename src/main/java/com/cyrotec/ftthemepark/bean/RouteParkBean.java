/*
 * Carries a project's name, coordinates and open, close and show times between Android components
 * as a Parcelable. A Parcel is read back by position, so writeToParcel and the Parcel constructor
 * must keep the same field order. CREATOR is the factory the platform uses to rebuild instances
 * and arrays.
 */
package com.cyrotec.ftthemepark.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A project on the older route screen.
 */
public class RouteParkBean implements Parcelable {
    private String itemName;
    private double latitude;
    private double longitude;
    private String openTime;
    private String closeTime;
    private String showTime;

    public String getItemName() {
        return itemName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getShowTime() {
        return showTime;
    }

    public RouteParkBean() {
    }

    /**
     * Reads in the order writeToParcel writes: name, latitude, longitude, open, close, show time;
     * a new field must go at the same place in both.
     */
    protected RouteParkBean(Parcel in) {
        itemName = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        openTime = in.readString();
        closeTime = in.readString();
        showTime = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemName);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(openTime);
        dest.writeString(closeTime);
        dest.writeString(showTime);
    }

    /**
     * Must be public, static and named CREATOR for the platform to find it when unparcelling.
     */
    public static final Creator<RouteParkBean> CREATOR = new Creator<RouteParkBean>() {
        @Override
        public RouteParkBean createFromParcel(Parcel in) {
            return new RouteParkBean(in);
        }

        @Override
        public RouteParkBean[] newArray(int size) {
            return new RouteParkBean[size];
        }
    };
}
