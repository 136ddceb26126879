/*
 * Holds one list entry with parkId, id, sfName, address, coordinates, introduce text, picture
 * references, a distance string and an icon id, through plain getters and setters. It is
 * Parcelable in the same way as the shop record. writeToParcel emits the fields in a fixed order,
 * and the protected Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.cyrotec.ftthemepark.home.extra;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ToiletListBean implements Parcelable {

    private int parkId;
    private String sfName;
    private String address;
    private double latitude;
    private double longitude;
    /**
     * Empty by default, but the Parcel constructor replaces this with the value read, which may be
     * null.
     */
    private String introduce = "";
    private String mainPic;
    private String smallPic;
    private int id;
    private String distanceStr;
    private int iconId;
    private List<String> mainPictureList;

    public String getAddress() {
        return address;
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

    public String getIntroduce() {
        return introduce;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMainPic() {
        return mainPic;
    }

    public List<String> getMainPictureList() {
        return mainPictureList;
    }

    public int getParkId() {
        return parkId;
    }

    public String getSfName() {
        return sfName;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setMainPictureList(List<String> mainPictureList) {
        this.mainPictureList = mainPictureList;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setSfName(String sfName) {
        this.sfName = sfName;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: parkId, sfName, address, both coordinates, introduce, the
        // two pictures, id, distanceStr, iconId, then the list. Unlike the shop record,
        // distanceStr comes before iconId here, so the two layouts cannot be read interchangeably.
        dest.writeInt(this.parkId);
        dest.writeString(this.sfName);
        dest.writeString(this.address);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.introduce);
        dest.writeString(this.mainPic);
        dest.writeString(this.smallPic);
        dest.writeInt(this.id);
        dest.writeString(this.distanceStr);
        dest.writeInt(this.iconId);
        // A null list is written as length -1 and restored as null.
        dest.writeStringList(this.mainPictureList);
    }

    protected ToiletListBean(Parcel in) {
        // Must read exactly the types writeToParcel wrote, in the same order, or each later field
        // picks up another field's bytes.
        this.parkId = in.readInt();
        this.sfName = in.readString();
        this.address = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.introduce = in.readString();
        this.mainPic = in.readString();
        this.smallPic = in.readString();
        this.id = in.readInt();
        this.distanceStr = in.readString();
        this.iconId = in.readInt();
        this.mainPictureList = in.createStringArrayList();
    }

    /**
     * Lets the framework rebuild single instances through the protected constructor and allocate
     * typed arrays for bulk reads.
     */
    public static final Parcelable.Creator<ToiletListBean> CREATOR = new Parcelable.Creator<ToiletListBean>() {
        @Override
        public ToiletListBean createFromParcel(Parcel source) {
            return new ToiletListBean(source);
        }

        @Override
        public ToiletListBean[] newArray(int size) {
            return new ToiletListBean[size];
        }
    };
}
