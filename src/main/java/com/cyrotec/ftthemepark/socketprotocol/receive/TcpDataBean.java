/*
 * Carries a payment record between Android components as a Parcelable: amounts, discounts,
 * transaction number, time, park name and a list of discount entries. writeToParcel and the Parcel
 * constructor write and read the fields in one fixed order, and CREATOR rebuilds instances from
 * that stream, so both sides must change together.
 */
package com.cyrotec.ftthemepark.socketprotocol.receive;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

import java.util.ArrayList;

/**
 *
 * 请扫码数据的实体
 */

public class TcpDataBean implements Parcelable{

    private String payType;
    private double money;
    /**
     * Kept as text, unlike the double amounts around it.
     */
    private String receivables;
    private double couponDiscount;//优惠券
    private double memberDiscount;//会员折扣优惠
    private double originalMoney;//原价
    private String transNo;//订单号
    private String time;//支付时间
    private String parkName;//自定义门票名字(园区名字)
    /**
     * Written and read as a typed list through the entry type's own CREATOR.
     */
    private ArrayList<TicketDetailBean.DiscountListEntity> discountInfoList;


    /**
     * Reads fields in exactly the order writeToParcel wrote them; a field moved or added on only
     * one side shifts every later value.
     */
    protected TcpDataBean(Parcel in) {
        payType = in.readString();
        money = in.readDouble();
        receivables = in.readString();
        couponDiscount = in.readDouble();
        memberDiscount = in.readDouble();
        originalMoney = in.readDouble();
        transNo = in.readString();
        time = in.readString();
        parkName = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        discountInfoList = in.createTypedArrayList(TicketDetailBean.DiscountListEntity.CREATOR);
    }

    /**
     * Required by Parcelable: Android uses it to rebuild a single instance or to size an array of
     * them.
     */
    public static final Creator<TcpDataBean> CREATOR = new Creator<TcpDataBean>() {
        @Override
        public TcpDataBean createFromParcel(Parcel in) {
            return new TcpDataBean(in);
        }

        @Override
        public TcpDataBean[] newArray(int size) {
            return new TcpDataBean[size];
        }
    };

    public double getCouponDiscount() {
        return couponDiscount;
    }

    public ArrayList<TicketDetailBean.DiscountListEntity> getDiscountInfoList() {
        return discountInfoList;
    }

    public double getMemberDiscount() {
        return memberDiscount;
    }

    public double getMoney() {
        return money;
    }

    public double getOriginalMoney() {
        return originalMoney;
    }

    public String getParkName() {
        return parkName;
    }

    public String getPayType() {
        return payType;
    }

    public String getReceivables() {
        return receivables;
    }

    public String getTime() {
        return time;
    }

    public String getTransNo() {
        return transNo;
    }

    public void setCouponDiscount(double couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setDiscountInfoList(ArrayList<TicketDetailBean.DiscountListEntity> discountInfoList) {
        this.discountInfoList = discountInfoList;
    }

    public void setMemberDiscount(double memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOriginalMoney(double originalMoney) {
        this.originalMoney = originalMoney;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setReceivables(String receivables) {
        this.receivables = receivables;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor: payType, money, receivables, the three discount
     * and price doubles, transNo, time, parkName, then the list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payType);
        dest.writeDouble(money);
        dest.writeString(receivables);
        dest.writeDouble(couponDiscount);
        dest.writeDouble(memberDiscount);
        dest.writeDouble(originalMoney);
        dest.writeString(transNo);
        dest.writeString(time);
        dest.writeString(parkName);
        dest.writeTypedList(discountInfoList);
    }
}
