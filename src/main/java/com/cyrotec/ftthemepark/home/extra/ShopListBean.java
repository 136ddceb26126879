/*
 * Holds one shop's record for a park: name, intro, coordinates, appShowTime, opening and closing
 * times, address, saleProduct, picture references, a distance string, closeRemark, openDescription
 * and a business flag, all through plain getters and setters. Being Parcelable lets instances
 * travel between Android components. writeToParcel lays the fields down in a fixed sequence, and
 * the protected Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence, so the two must always change together. The Parcel constructor is the only constructor
 * declared here.
 */
package com.cyrotec.ftthemepark.home.extra;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopListBean implements Parcelable {

    private int parkId;
    private String shopName;
    /**
     * The empty-string default is overwritten by the Parcel constructor with whatever was read,
     * which is null if null was written.
     */
    private String shopIntro = "";
    private double latitude;
    private double longitude;
    private String appShowTime;
    private String openTime;
    private String closeTime;
    private String address;
    private String saleProduct;
    private String mainPic;
    private String smallPic;
    private int id;
    private int iconId;
    private String distanceStr;
    private String closeRemark;
    private String openDescription;
    private boolean isBusiness;
    private List<String> mainPictureList;

    public String getAddress() {
        return address;
    }

    public String getAppShowTime() {
        return appShowTime;
    }

    public String getCloseRemark() {
        return closeRemark;
    }

    public String getCloseTime() {
        return closeTime;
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

    public String getMainPic() {
        return mainPic;
    }

    public List<String> getMainPictureList() {
        return mainPictureList;
    }

    public String getOpenDescription() {
        return openDescription;
    }

    public String getOpenTime() {
        return openTime;
    }

    public int getParkId() {
        return parkId;
    }

    public String getSaleProduct() {
        return saleProduct;
    }

    public String getShopIntro() {
        return shopIntro;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public boolean isBusiness() {
        return isBusiness;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppShowTime(String appShowTime) {
        this.appShowTime = appShowTime;
    }

    public void setBusiness(boolean business) {
        isBusiness = business;
    }

    public void setCloseRemark(String closeRemark) {
        this.closeRemark = closeRemark;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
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

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setMainPictureList(List<String> mainPictureList) {
        this.mainPictureList = mainPictureList;
    }

    public void setOpenDescription(String openDescription) {
        this.openDescription = openDescription;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setSaleProduct(String saleProduct) {
        this.saleProduct = saleProduct;
    }

    public void setShopIntro(String shopIntro) {
        this.shopIntro = shopIntro;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor needing special parcel
        // handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format, because a Parcel stores no field names. Inserting,
        // removing or reordering a write without the same change in the constructor shifts every
        // later read onto the wrong bytes. flags is not consulted.
        dest.writeInt(this.parkId);
        dest.writeString(this.shopName);
        dest.writeString(this.shopIntro);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.appShowTime);
        dest.writeString(this.openTime);
        dest.writeString(this.closeTime);
        dest.writeString(this.address);
        dest.writeString(this.saleProduct);
        dest.writeString(this.mainPic);
        dest.writeString(this.smallPic);
        dest.writeInt(this.id);
        dest.writeInt(this.iconId);
        dest.writeString(this.distanceStr);
        dest.writeString(this.closeRemark);
        // A null list is written as length -1, and createStringArrayList turns that back into
        // null. The list sits before openDescription here, and the read side keeps that same
        // position.
        dest.writeStringList(this.mainPictureList);
        dest.writeString(this.openDescription);
        // The boolean travels as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isBusiness ? (byte) 1 : (byte) 0);
    }

    protected ShopListBean(Parcel in) {
        // Reads the same types in the same sequence that writeToParcel wrote. A parcel laid out
        // any other way leaves fields holding their neighbours' values.
        this.parkId = in.readInt();
        this.shopName = in.readString();
        this.shopIntro = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.appShowTime = in.readString();
        this.openTime = in.readString();
        this.closeTime = in.readString();
        this.address = in.readString();
        this.saleProduct = in.readString();
        this.mainPic = in.readString();
        this.smallPic = in.readString();
        this.id = in.readInt();
        this.iconId = in.readInt();
        this.distanceStr = in.readString();
        this.closeRemark = in.readString();
        this.mainPictureList = in.createStringArrayList();
        this.openDescription = in.readString();
        this.isBusiness = in.readByte() != 0;
    }

    /**
     * Framework hook for unparceling: createFromParcel delegates to the protected constructor, and
     * newArray allocates an empty typed array of the requested size for bulk reads.
     */
    public static final Parcelable.Creator<ShopListBean> CREATOR = new Parcelable.Creator<ShopListBean>() {
        @Override
        public ShopListBean createFromParcel(Parcel source) {
            return new ShopListBean(source);
        }

        @Override
        public ShopListBean[] newArray(int size) {
            return new ShopListBean[size];
        }
    };
}
