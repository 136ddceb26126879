/*
 * Holds a wallet-style summary: balance, total amount, coupon money and coupon count, wallet
 * status, whether a pay password is set, and an order id and category. All of these are plain
 * fields with accessors. The class does not implement Parcelable, so it cannot travel through a
 * Parcel the way the other beans in this package do.
 */
package com.cyrotec.ftthemepark.stopcar.mvp;

public class PersonalBean {

    private double totalBalance;
    private double totalAmount;
    private double totalCouponMoney;
    private int couponCount;
    private int walletStatus;
    private boolean isSetPayPassword;
    private String orderId;
    private int orderCategory;

    public int getCouponCount() {
        return couponCount;
    }

    public int getOrderCategory() {
        return orderCategory;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public double getTotalCouponMoney() {
        return totalCouponMoney;
    }

    public int getWalletStatus() {
        return walletStatus;
    }

    public boolean isSetPayPassword() {
        return isSetPayPassword;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setOrderCategory(int orderCategory) {
        this.orderCategory = orderCategory;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSetPayPassword(boolean setPayPassword) {
        isSetPayPassword = setPayPassword;
    }

    /**
     * Takes a float and widens it into the double field. The three money setters share this float
     * signature, while their getters return double.
     */
    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalBalance(float totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setTotalCouponMoney(float totalCouponMoney) {
        this.totalCouponMoney = totalCouponMoney;
    }

    public void setWalletStatus(int walletStatus) {
        this.walletStatus = walletStatus;
    }

    @Override
    public String toString() {
        return "PersonalBean{" +
                "totalBalance=" + totalBalance +
                ", totalAmount=" + totalAmount +
                ", totalCouponMoney=" + totalCouponMoney +
                ", couponCount=" + couponCount +
                ", walletStatus=" + walletStatus +
                '}';
    }
}
