/*
 * Carries an order's payment info: amount, wallet balance and status, whether a pay password is
 * set, success message, receiver name, a remaining-seconds count with a hide flag, and a jump
 * type. It implements Parcelable so it can pass between Android components. The Parcel constructor
 * and writeToParcel must keep the same field order, because a Parcel stores values without names.
 */
package com.cyrotec.ftthemepark.pay.mvp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 支付 信息 实体类
 */
public class PayInfoBean implements Parcelable{
    /**
     * "balance":0.0000,
     * "walletStatus":0,
     * "isSetPayPassword":true,
     * "receiverName":"",
     * "paySuccessMsg":"",
     * "hideRemainingPaySecond": true,
     * "remainingPaySecond":0
     */

    private double amount;
    private double balance;
    private int walletStatus;
    private boolean isSetPayPassword;
    private String paySuccessMsg;
    private String receiverName;
    private boolean hideRemainingPaySecond;
    private int remainingPaySecond;
    /**
     * 跳转类型
     */
    private int jumpType;

    /**
     * Reads in exactly the order writeToParcel writes: receiverName, paySuccessMsg, amount,
     * balance, walletStatus, the two booleans, remainingPaySecond, then jumpType. A new field must
     * go at the same spot in both methods, or every later value is read from the wrong bytes.
     */
    protected PayInfoBean(Parcel in) {
        receiverName = in.readString();
        paySuccessMsg = in.readString();
        amount = in.readDouble();
        balance = in.readDouble();
        walletStatus = in.readInt();
        // Booleans travel as one byte; any non-zero byte reads as true, matching the 1 or 0
        // written in writeToParcel.
        isSetPayPassword = in.readByte() != 0;
        hideRemainingPaySecond = in.readByte() != 0;
        remainingPaySecond = in.readInt();
        jumpType = in.readInt();
    }

    /**
     * Android calls CREATOR to rebuild single beans and arrays when unparceling; newArray only
     * allocates, leaving every element null.
     */
    public static final Creator<PayInfoBean> CREATOR = new Creator<PayInfoBean>() {
        @Override
        public PayInfoBean createFromParcel(Parcel in) {
            return new PayInfoBean(in);
        }

        @Override
        public PayInfoBean[] newArray(int size) {
            return new PayInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getWalletStatus() {
        return walletStatus;
    }

    public void setWalletStatus(int walletStatus) {
        this.walletStatus = walletStatus;
    }

    public boolean isSetPayPassword() {
        return isSetPayPassword;
    }

    public void setSetPayPassword(boolean setPayPassword) {
        isSetPayPassword = setPayPassword;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getPaySuccessMsg() {
        return paySuccessMsg;
    }

    public void setPaySuccessMsg(String paySuccessMsg) {
        this.paySuccessMsg = paySuccessMsg;
    }

    public boolean isHideRemainingPaySecond() {
        return hideRemainingPaySecond;
    }

    public void setHideRemainingPaySecond(boolean hideRemainingPaySecond) {
        this.hideRemainingPaySecond = hideRemainingPaySecond;
    }

    public int getRemainingPaySecond() {
        return remainingPaySecond;
    }

    public void setRemainingPaySecond(int remainingPaySecond) {
        this.remainingPaySecond = remainingPaySecond;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(receiverName);
        dest.writeString(paySuccessMsg);
        dest.writeDouble(amount);
        dest.writeDouble(balance);
        dest.writeInt(walletStatus);
        // Written as 1 for true and 0 for false, so the constructor's non-zero test restores the
        // same value.
        dest.writeByte((byte) (isSetPayPassword ? 1 : 0));
        dest.writeByte((byte) (hideRemainingPaySecond ? 1 : 0));
        dest.writeInt(remainingPaySecond);
        dest.writeInt(jumpType);
    }
}
