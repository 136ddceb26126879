/*
 * Holds one map point's snippet, coordinates, type and two picture strings, and makes it
 * Parcelable so it can travel in an Intent or Bundle. writeToParcel and the protected Parcel
 * constructor mirror each other: the six fields are written and read in the same order. The static
 * CREATOR is how the Android framework rebuilds an instance on the receiving side.
 */
package com.cyrotec.ftthemepark.map.pjmap.extra;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 补充信息的bean，其实是添加了Parcelable实现
 */
public class ProjectBean implements Parcelable {

    private String snippet;
    private double latitude;
    private double longitude;
    private String type;
    private String smallPic;
    private String mapIcon;

    public ProjectBean() {

    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMapIcon() {
        return mapIcon;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getType() {
        return type;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMapIcon(String mapIcon) {
        this.mapIcon = mapIcon;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in ProjectBean(Parcel). Adding or
        // reordering a field on only one side shifts every later value, so the two doubles would
        // be read from string data.
        dest.writeString(this.snippet);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.type);
        dest.writeString(this.smallPic);
        dest.writeString(this.mapIcon);
    }

    protected ProjectBean(Parcel in) {
        this.snippet = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.type = in.readString();
        this.smallPic = in.readString();
        this.mapIcon = in.readString();
    }

    /**
     * The framework finds this field by the name CREATOR, so it must stay public static final.
     */
    public static final Creator<ProjectBean> CREATOR = new Creator<ProjectBean>() {
        @Override
        public ProjectBean createFromParcel(Parcel source) {
            return new ProjectBean(source);
        }

        @Override
        public ProjectBean[] newArray(int size) {
            return new ProjectBean[size];
        }
    };
}
