/*
 * Holds the details of one month parking card order as plain mutable fields. Each setter stores
 * its argument as given, and each getter returns it unchanged, with no checks or conversion.
 * MonthParkingPresenter casts the result of its detail request to this type and passes it to
 * showMonthParkingDetail, so the view reads everything from here. No field is derived from
 * another, so values that belong together must be set together.
 */
package com.cyrotec.ftthemepark.stopcar.detail.mvp;

import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

import java.util.List;

/**
 * @file MonthParkingDetailBean.java
 * @brief 月卡详情bean
 */
public class MonthParkingDetailBean {

    /**
     * Unset String fields stay null, so every String getter here can return null.
     */
    private String id;
    private String validDate;
    private String tradeNo;
    private String creationTime;
    /**
     * orderStatus and orderStatusName are separate fields, and nothing keeps them in step, so
     * setting the code does not change the name.
     */
    private int orderStatus;
    private String orderStatusName;
    /**
     * This field and parkingCardStatusName are paired the same way as orderStatus and its name:
     * stored independently.
     */
    private int parkingCardStatus;
    private String parkingCardStatusName;
    private String cardName;
    private String cardId;
    private String carNo;
    private String parkingId;
    private String parkingName;
    /**
     * Amounts are doubles: they default to 0.0 when never set, and they are binary approximations
     * (0.1 is not stored exactly). Nothing here computes one amount from another.
     */
    private double payAmount;
    private double totalAmount;
    private double refundAmount;
    private String payModeName;
    private String refundTime;
    /**
     * Defaults to false when never set, and is read through isCanDelete rather than a get-prefixed
     * getter.
     */
    private boolean canDelete;
    /**
     * Defaults to 0 when never set, so 0 cannot be told apart from an absent value.
     */
    private int remainingPaySecond;
    /**
     * Uses the discount entry type nested in TicketDetailBean. It is null until set, and
     * getDiscountList returns this same list object, so changes made through it show in the bean.
     */
    private List<TicketDetailBean.DiscountListEntity> discountList;

    public String getId() {
        return id;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public int getParkingCardStatus() {
        return parkingCardStatus;
    }

    public String getParkingCardStatusName() {
        return parkingCardStatusName;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getParkingId() {
        return parkingId;
    }

    public String getParkingName() {
        return parkingName;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public int getRemainingPaySecond() {
        return remainingPaySecond;
    }

    public List<TicketDetailBean.DiscountListEntity> getDiscountList() {
        return discountList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setParkingCardStatus(int parkingCardStatus) {
        this.parkingCardStatus = parkingCardStatus;
    }

    public void setParkingCardStatusName(String parkingCardStatusName) {
        this.parkingCardStatusName = parkingCardStatusName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setRemainingPaySecond(int remainingPaySecond) {
        this.remainingPaySecond = remainingPaySecond;
    }

    public void setDiscountList(List<TicketDetailBean.DiscountListEntity> discountList) {
        this.discountList = discountList;
    }

}
