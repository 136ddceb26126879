/*
 * Holds one service facility record (name, position, address, weight, distance text, content link
 * and picture list) and lets Android pass it as a Parcel. The public no-argument constructor
 * leaves every field at its default for setters to fill. The protected constructor rebuilds an
 * instance from the values writeToParcel wrote, in the same order.
 */
package com.cyrotec.ftthemepark.home.extra;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServiceFacListBean implements Parcelable {

    private int parkId;
    private String serviceName;
    private String smallPic;
    /**
     * Longitude is declared and written before latitude, and the read side follows that same
     * order. Swapping only one side would exchange the two coordinates.
     */
    private double longitude;
    private double latitude;
    private int iconId;

    private String address;
    /**
     * This plain double has no range rule here and defaults to 0.0 when unset.
     */
    private double weight;
    private String distanceStr;
    private int id;
    private String contentUrl;
    private List<String> mainPicList;

    public ServiceFacListBean() {
    }

    public String getAddress() {
        return address;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public int getIconId() {
        return iconId;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<String> getMainPicList() {
        return mainPicList;
    }

    public int getParkId() {
        return parkId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public double getWeight() {
        return weight;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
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

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMainPicList(List<String> mainPicList) {
        this.mainPicList = mainPicList;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.parkId);
        dest.writeString(this.serviceName);
        dest.writeString(this.smallPic);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeInt(this.iconId);

        dest.writeString(this.address);
        dest.writeDouble(this.weight);
        dest.writeString(this.distanceStr);
        dest.writeInt(this.id);
        dest.writeString(this.contentUrl);
        // A null mainPicList is written as a marker and comes back as null, not as an empty list.
        dest.writeStringList(this.mainPicList);
    }

    /**
     * Reads each value by position, so a change to writeToParcel needs the same change here at the
     * same place.
     */
    protected ServiceFacListBean(Parcel in) {
        this.parkId = in.readInt();
        this.serviceName = in.readString();
        this.smallPic = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.iconId = in.readInt();

        this.address = in.readString();
        this.weight = in.readDouble();
        this.distanceStr = in.readString();
        this.id = in.readInt();
        this.contentUrl = in.readString();
        this.mainPicList = in.createStringArrayList();
    }

    /**
     * Android uses this public static CREATOR to rebuild instances and allocate typed arrays.
     */
    public static final Creator<ServiceFacListBean> CREATOR = new Creator<ServiceFacListBean>() {
        @Override
        public ServiceFacListBean createFromParcel(Parcel source) {
            return new ServiceFacListBean(source);
        }

        @Override
        public ServiceFacListBean[] newArray(int size) {
            return new ServiceFacListBean[size];
        }
    };
}
