/*
 * Holds one discount coupon record (type and type name, names and texts, discount amount, minimum
 * amount, active dates, a GUID and an id) and moves it between components as a Parcelable. Unlike
 * CarFeeBean and CarParkingInfoListBean, it has a public no-argument constructor, so it can be
 * built empty and then filled through setters. writeToParcel and the Parcel constructor must keep
 * the same field order and types: an int, four strings, a double, three strings, a double, a
 * string and an int.
 */
package com.cyrotec.ftthemepark.stopcar.mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class PayOrderDiscountBean implements Parcelable{

    private int couponType;
    private String couponTypeName;
    private String couponName;
    private String summary;
    private String description;
    /**
     * Stored as a double and parcelled with writeDouble and readDouble, so the exact binary value
     * survives the round trip.
     */
    private double discountAmount;
    private String activeStartDate;
    private String activeEndDate;
    private String usedDescription;
    private double minAmount;
    private String couponGuid;
    private int id;

    public String getActiveEndDate() {
        return activeEndDate;
    }

    public String getActiveStartDate() {
        return activeStartDate;
    }

    public String getCouponGuid() {
        return couponGuid;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getDescription() {
        return description;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public int getId() {
        return id;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public String getSummary() {
        return summary;
    }

    public String getUsedDescription() {
        return usedDescription;
    }

    public void setActiveEndDate(String activeEndDate) {
        this.activeEndDate = activeEndDate;
    }

    public void setActiveStartDate(String activeStartDate) {
        this.activeStartDate = activeStartDate;
    }

    public void setCouponGuid(String couponGuid) {
        this.couponGuid = couponGuid;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUsedDescription(String usedDescription) {
        this.usedDescription = usedDescription;
    }

    @Override
    public int describeContents() {
        // Always 0 because none of the written data is a file descriptor.
        return 0;
    }

    /**
     * Leaves every field at its Java default, 0 for the numbers and null for the strings, until
     * setters fill them.
     */
    public PayOrderDiscountBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.couponType);
        dest.writeString(this.couponTypeName);
        dest.writeString(this.couponName);
        dest.writeString(this.summary);
        dest.writeString(this.description);
        dest.writeDouble(this.discountAmount);
        dest.writeString(this.activeStartDate);
        dest.writeString(this.activeEndDate);
        dest.writeString(this.usedDescription);
        dest.writeDouble(this.minAmount);
        dest.writeString(this.couponGuid);
        dest.writeInt(this.id);
    }

    /**
     * Reads in the exact sequence writeToParcel used. Swapping two reads of the same type would
     * not fail. For example, swapping the two doubles would quietly put discountAmount into
     * minAmount and minAmount into discountAmount.
     */
    protected PayOrderDiscountBean(Parcel in) {
        this.couponType = in.readInt();
        this.couponTypeName = in.readString();
        this.couponName = in.readString();
        this.summary = in.readString();
        this.description = in.readString();
        this.discountAmount = in.readDouble();
        this.activeStartDate = in.readString();
        this.activeEndDate = in.readString();
        this.usedDescription = in.readString();
        this.minAmount = in.readDouble();
        this.couponGuid = in.readString();
        this.id = in.readInt();
    }

    /**
     * The framework's entry point for rebuilding instances from a Parcel; it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<PayOrderDiscountBean> CREATOR = new Parcelable.Creator<PayOrderDiscountBean>() {
        @Override
        public PayOrderDiscountBean createFromParcel(Parcel source) {
            return new PayOrderDiscountBean(source);
        }

        @Override
        public PayOrderDiscountBean[] newArray(int size) {
            return new PayOrderDiscountBean[size];
        }
    };
}
