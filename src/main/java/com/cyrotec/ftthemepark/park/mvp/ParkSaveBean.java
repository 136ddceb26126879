/*
 * Holds the details of a park to be saved (name, id, assigned type name, center coordinates and a
 * parking flag) and carries them between Android components as a Parcelable. writeToParcel writes
 * the six fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so the two must change together.
 */
package com.cyrotec.ftthemepark.park.mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class ParkSaveBean implements Parcelable {

    private String parkName;
    private int id;
    private String assignedParkTypeTypeName;
    private double centerLatitude;
    private double centerLongitude;
    private boolean enableParking;

    public ParkSaveBean()
    {}


    /**
     * Reads must follow writeToParcel's order exactly, because adding or reordering a field on one
     * side only makes every later value come from the wrong position.
     */
    protected ParkSaveBean(Parcel in) {
        parkName = in.readString();
        id = in.readInt();
        assignedParkTypeTypeName = in.readString();
        centerLatitude = in.readDouble();
        centerLongitude = in.readDouble();
        // Any nonzero byte reads as true, matching the 1 or 0 written in writeToParcel.
        enableParking = in.readByte() != 0;
    }

    /**
     * Android calls this to rebuild instances when unparceling, and newArray returns an array of
     * the given size filled with nulls.
     */
    public static final Creator<ParkSaveBean> CREATOR = new Creator<ParkSaveBean>() {
        @Override
        public ParkSaveBean createFromParcel(Parcel in) {
            return new ParkSaveBean(in);
        }

        @Override
        public ParkSaveBean[] newArray(int size) {
            return new ParkSaveBean[size];
        }
    };

    public void setEnableParking(boolean enableParking) {
        this.enableParking = enableParking;
    }

    public String getAssignedParkTypeTypeName() {
        return assignedParkTypeTypeName;
    }

    public double getCenterLatitude() {
        return centerLatitude;
    }

    public double getCenterLongitude() {
        return centerLongitude;
    }

    public int getId() {
        return id;
    }

    public String getParkName() {
        return parkName;
    }

    public boolean isEnableParking() {
        return enableParking;
    }

    public void setAssignedParkTypeTypeName(String assignedParkTypeTypeName) {
        this.assignedParkTypeTypeName = assignedParkTypeTypeName;
    }

    public void setCenterLatitude(double centerLatitude) {
        this.centerLatitude = centerLatitude;
    }

    public void setCenterLongitude(double centerLongitude) {
        this.centerLongitude = centerLongitude;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(parkName);
        dest.writeInt(id);
        dest.writeString(assignedParkTypeTypeName);
        dest.writeDouble(centerLatitude);
        dest.writeDouble(centerLongitude);
        // Stores the flag as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (enableParking ? 1 : 0));
    }
}
