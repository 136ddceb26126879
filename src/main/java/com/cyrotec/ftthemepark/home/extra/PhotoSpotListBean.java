/*
 * Holds one photo spot record (name, park and icon ids, coordinates, text and image fields, and a
 * distance as both text and an int) with plain getters and setters. Android can pass it between
 * components because it is Parcelable. writeToParcel flattens the eleven fields in a fixed order,
 * and the protected constructor, reached through CREATOR, reads them back in that same order.
 */
package com.cyrotec.ftthemepark.home.extra;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoSpotListBean implements Parcelable {

    private String name;
    private int parkId;
    private int iconId;
    /**
     * Longitude is written before latitude; if the reader swapped them, both doubles would still
     * parse and the swap would go unnoticed.
     */
    private double longitude;
    private double latitude;
    private String introduction;
    private String smallPic;
    private String mapIcon;
    /**
     * distanceStr and lineDistance are set independently; nothing here derives one from the other.
     */
    private String distanceStr;
    private int lineDistance;
    private int id;

    public String getDistanceStr() {
        return distanceStr;
    }

    public int getIconId() {
        return iconId;
    }

    public int getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLineDistance() {
        return lineDistance;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMapIcon() {
        return mapIcon;
    }

    public String getName() {
        return name;
    }

    public int getParkId() {
        return parkId;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLineDistance(int lineDistance) {
        this.lineDistance = lineDistance;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMapIcon(String mapIcon) {
        this.mapIcon = mapIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, the only content flag this method
        // reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored, so fields are written the same way in every context; writeString
        // accepts null, so unset text fields read back as null.
        dest.writeString(this.name);
        dest.writeInt(this.parkId);
        dest.writeInt(this.iconId);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeString(this.introduction);
        dest.writeString(this.smallPic);
        dest.writeString(this.mapIcon);
        dest.writeString(this.distanceStr);
        dest.writeInt(this.lineDistance);
        dest.writeInt(this.id);
    }

    /**
     * A Parcel carries no field names, so reads must match writeToParcel's order exactly; one
     * misplaced read shifts every later value.
     */
    protected PhotoSpotListBean(Parcel in) {
        this.name = in.readString();
        this.parkId = in.readInt();
        this.iconId = in.readInt();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.introduction = in.readString();
        this.smallPic = in.readString();
        this.mapIcon = in.readString();
        this.distanceStr = in.readString();
        this.lineDistance = in.readInt();
        this.id = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances; newArray returns an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<PhotoSpotListBean> CREATOR = new Parcelable.Creator<PhotoSpotListBean>() {
        @Override
        public PhotoSpotListBean createFromParcel(Parcel source) {
            return new PhotoSpotListBean(source);
        }

        @Override
        public PhotoSpotListBean[] newArray(int size) {
            return new PhotoSpotListBean[size];
        }
    };
}
