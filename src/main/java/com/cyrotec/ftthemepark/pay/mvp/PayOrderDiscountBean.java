/*
 * Describes one discount coupon: id, name, summary, end date, logo, discount amount, maximum
 * usable amount and minimum spend. It implements Parcelable so lists of coupons can be handed
 * between Android components. PayOrderDiscountAdapter reads these fields to fill each coupon row
 * and to pick the minimum-spend text.
 */
package com.cyrotec.ftthemepark.pay.mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class PayOrderDiscountBean implements Parcelable{
    /**
     * couponGuid : 优惠券编号
     * couponName : 优惠券名称
     * summary : 优惠券描述
     * activeEndDate : 有效截止日期
     * logoSrc : 优惠券logo
     * discountAmount : 优惠金额
     * maxDiscountAmount : 最大可使用金额
     * minAmount : 最低消费金额
     */

    private String couponGuid;
    private String couponName;
    private String summary;
    private String activeEndDate;
    private String logoSrc;
    /**
     * Shown through formatMoney as the row's price in PayOrderDiscountAdapter.
     */
    private double discountAmount;
    private double maxDiscountAmount;
    /**
     * The adapter treats a value above 0 as a minimum spend and 0 or less as no minimum.
     */
    private double minAmount;

    /**
     * Reads in the same order writeToParcel writes: five strings, then discountAmount,
     * maxDiscountAmount and minAmount. Swapping two doubles in only one method would quietly
     * exchange their values, because both are eight-byte doubles and nothing fails.
     */
    protected PayOrderDiscountBean(Parcel in) {
        couponGuid = in.readString();
        couponName = in.readString();
        summary = in.readString();
        activeEndDate = in.readString();
        logoSrc = in.readString();
        discountAmount = in.readDouble();
        maxDiscountAmount = in.readDouble();
        minAmount = in.readDouble();
    }

    /**
     * Android uses this to rebuild single coupons and arrays; newArray returns an array of nulls
     * for the caller to fill.
     */
    public static final Creator<PayOrderDiscountBean> CREATOR = new Creator<PayOrderDiscountBean>() {
        @Override
        public PayOrderDiscountBean createFromParcel(Parcel in) {
            return new PayOrderDiscountBean(in);
        }

        @Override
        public PayOrderDiscountBean[] newArray(int size) {
            return new PayOrderDiscountBean[size];
        }
    };

    public String getCouponGuid() {
        return couponGuid;
    }

    public void setCouponGuid(String couponGuid) {
        this.couponGuid = couponGuid;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getActiveEndDate() {
        return activeEndDate;
    }

    public void setActiveEndDate(String activeEndDate) {
        this.activeEndDate = activeEndDate;
    }

    public String getLogoSrc() {
        return logoSrc;
    }

    public void setLogoSrc(String logoSrc) {
        this.logoSrc = logoSrc;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getMaxDiscountAmount() {
        return maxDiscountAmount;
    }

    public void setMaxDiscountAmount(double maxDiscountAmount) {
        this.maxDiscountAmount = maxDiscountAmount;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(couponGuid);
        dest.writeString(couponName);
        dest.writeString(summary);
        dest.writeString(activeEndDate);
        dest.writeString(logoSrc);
        dest.writeDouble(discountAmount);
        dest.writeDouble(maxDiscountAmount);
        dest.writeDouble(minAmount);
    }
}
