/*
 * Carries the refund details for one order (amounts, fee, remarks, planned park-entry date and the
 * list of selectable refund reasons) and lets them travel between Android components as a
 * Parcelable. Values go in through the setters after the no-argument constructor, and come back
 * out of a Parcel through CREATOR, which calls the private Parcel constructor. writeToParcel and
 * that constructor must stay in lockstep: both use the same field order, which differs from the
 * declaration order.
 */
package com.cyrotec.ftthemepark.refund.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 退款信息
 */

public class RefundInfoBean implements Parcelable {

    /**
     * amount
     * 金额
     */
    private double amount;

    /**
     * dateLabel
     * 日期标签
     */
    private String dateLabel;

    /**
     * orderId
     * 订单编号
     */
    private String orderId;

    /**
     * planInParkDate
     * 计划入园日期
     */
    private String planInParkDate;

    /**
     * refundAmount
     * 可退款金额
     */
    private double refundAmount;

    /**
     * refundFee
     * 退款手续费
     */
    private double refundFee;

    /**
     * refundRemark
     * 退款说明
     */
    private String refundRemark;

    /**
     * simpleRefundRemark
     * 退款备注信息
     */
    private String simpleRefundRemark;

    /**
     * refundReason
     * 退款原因列表
     */
    private List<String> refundReason;

    public double getAmount() {
        return amount;
    }

    public String getDateLabel() {
        return dateLabel;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPlanInParkDate() {
        return planInParkDate;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public double getRefundFee() {
        return refundFee;
    }

    public List<String> getRefundReason() {
        return refundReason;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public String getSimpleRefundRemark() {
        return simpleRefundRemark;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDateLabel(String dateLabel) {
        this.dateLabel = dateLabel;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPlanInParkDate(String planInParkDate) {
        this.planInParkDate = planInParkDate;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundFee(double refundFee) {
        this.refundFee = refundFee;
    }

    public void setRefundReason(List<String> refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public void setSimpleRefundRemark(String simpleRefundRemark) {
        this.simpleRefundRemark = simpleRefundRemark;
    }

    /**
     * Fields keep Java defaults (0.0 for amounts, null for strings and the reason list) until a
     * setter runs.
     */
    public RefundInfoBean() {

    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray only allocates, leaving
     * every slot null.
     */
    public static final Creator<RefundInfoBean> CREATOR = new Creator<RefundInfoBean>() {
        @Override
        public RefundInfoBean createFromParcel(Parcel source) {
            return new RefundInfoBean(source);
        }

        @Override
        public RefundInfoBean[] newArray(int size) {
            return new RefundInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: orderId, planInParkDate, amount, refundFee, refundRemark,
        // simpleRefundRemark, refundAmount, refundReason, dateLabel. Reordering or adding a field
        // here without the same change in the Parcel constructor shifts every later read onto the
        // wrong value.
        dest.writeString(this.orderId);
        dest.writeString(this.planInParkDate);
        dest.writeDouble(this.amount);
        dest.writeDouble(this.refundFee);
        dest.writeString(this.refundRemark);
        dest.writeString(this.simpleRefundRemark);
        dest.writeDouble(this.refundAmount);
        // writeStringList records a null list as length -1, so a null refundReason comes back as
        // null rather than as an empty list.
        dest.writeStringList(this.refundReason);
        dest.writeString(this.dateLabel);
    }

    private RefundInfoBean(Parcel in) {
        // Reads mirror writeToParcel exactly; the doubles sit between strings, so any misalignment
        // would read string data as numbers.
        this.orderId = in.readString();
        this.planInParkDate = in.readString();
        this.amount = in.readDouble();
        this.refundFee = in.readDouble();
        this.refundRemark = in.readString();
        this.simpleRefundRemark = in.readString();
        this.refundAmount = in.readDouble();
        this.refundReason = in.createStringArrayList();
        this.dateLabel = in.readString();
    }
}
