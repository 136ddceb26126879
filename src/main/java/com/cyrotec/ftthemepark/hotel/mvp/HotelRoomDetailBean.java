/*
 * Holds one room's detail from getRoomDetail: name, labels, images, original and VIP prices, bed,
 * bathroom, media and other facilities, check-out policy, extra fees and a remark. It implements
 * Parcelable so it can travel between Android components. writeToParcel and the Parcel constructor
 * must read and write fields in exactly the same order. That order is name, bedSize, bedType,
 * labels, images, originPrice, vipPrice and then the remaining strings, which differs from the
 * declaration order.
 */
package com.cyrotec.ftthemepark.hotel.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HotelRoomDetailBean implements Parcelable {

    private String name;
    private ArrayList<String> labels;
    private ArrayList<String> images;
    /**
     * Prices are doubles; originPrice and vipPrice are both shown and both parcelled next to each
     * other.
     */
    private double originPrice;
    private double vipPrice;
    private String bedSize;
    private String bedType;
    private String bathRoomSet;
    private String mediaDevice;
    private String otherDevice;
    private String checkOutPolicy;
    private String otherFee;
    private String remark;

    /**
     * The no-argument constructor lets the bean be built empty and filled by setters or a
     * deserializer; the Parcel constructor is only for unparcelling.
     */
    public HotelRoomDetailBean() {}

    public String getBathRoomSet() {
        return bathRoomSet;
    }

    public String getBedSize() {
        return bedSize;
    }

    public String getBedType() {
        return bedType;
    }

    public String getCheckOutPolicy() {
        return checkOutPolicy;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }

    public String getMediaDevice() {
        return mediaDevice;
    }

    public String getName() {
        return name;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public String getOtherDevice() {
        return otherDevice;
    }

    public String getOtherFee() {
        return otherFee;
    }

    public String getRemark() {
        return remark;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    /**
     * Reads values in the exact order writeToParcel writes them. A new field must be added at the
     * same position in both methods, or every later value is read into the wrong field.
     */
    protected HotelRoomDetailBean(Parcel in) {
        name = in.readString();
        bedSize = in.readString();
        bedType = in.readString();
        // createStringArrayList returns null when writeStringList was given a null list, so null
        // labels or images survive a round trip as null.
        labels = in.createStringArrayList();
        images = in.createStringArrayList();
        originPrice = in.readDouble();
        vipPrice = in.readDouble();
        bathRoomSet = in.readString();
        mediaDevice = in.readString();
        otherDevice = in.readString();
        checkOutPolicy = in.readString();
        otherFee = in.readString();
        remark = in.readString();

    }

    /**
     * Android finds this CREATOR field by name when unparcelling; createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates the array.
     */
    public static final Creator<HotelRoomDetailBean> CREATOR = new Creator<HotelRoomDetailBean>() {
        @Override
        public HotelRoomDetailBean createFromParcel(Parcel in) {
            return new HotelRoomDetailBean(in);
        }

        @Override
        public HotelRoomDetailBean[] newArray(int size) {
            return new HotelRoomDetailBean[size];
        }
    };

    public void setBathRoomSet(String bathRoomSet) {
        this.bathRoomSet = bathRoomSet;
    }

    public void setBedSize(String bedSize) {
        this.bedSize = bedSize;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public void setCheckOutPolicy(String checkOutPolicy) {
        this.checkOutPolicy = checkOutPolicy;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    public void setMediaDevice(String mediaDevice) {
        this.mediaDevice = mediaDevice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public void setOtherDevice(String otherDevice) {
        this.otherDevice = otherDevice;
    }

    public void setOtherFee(String otherFee) {
        this.otherFee = otherFee;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    /**
     * flags are ignored; each field is written with the matching Parcel method, and the order must
     * stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(bedSize);
        dest.writeString(bedType);
        // writeStringList accepts a null list, and the reader turns it back into null.
        dest.writeStringList(labels);
        dest.writeStringList(images);
        dest.writeDouble(originPrice);
        dest.writeDouble(vipPrice);
        dest.writeString(bathRoomSet);
        dest.writeString(mediaDevice);
        dest.writeString(otherDevice);
        dest.writeString(checkOutPolicy);
        dest.writeString(otherFee);
        dest.writeString(remark);
    }
}
