/*
 * Holds the details of one parking order as plain mutable fields. The setters store their
 * arguments unchanged, and the getters return them unchanged. ParkingDetailPresenter casts the
 * result of loadParkingDetail to this type and gives it to showParkingDetail. Several values
 * appear twice, once raw and once as a ready-made string or name, and the class never derives one
 * from the other.
 */
package com.cyrotec.ftthemepark.stopcar.detail.mvp;

import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

import java.util.List;

/**
 * @file ParkingDetailBean.java
 * @brief 车位详情bean
 */
public class ParkingDetailBean {

    /**
     * id is a String while parkId is an int. An unset String reads as null and an unset int as 0.
     */
    private String id;
    private String createTime;
    private String carNo;
    private String arrival;
    private String leave;
    /**
     * Because this is a primitive int, a value that was never set cannot be told apart from 0.
     */
    private int parkId;
    /**
     * stayTime and stayTimeStr are independent fields. Setting the number does not refresh the
     * string, so a view that shows one may disagree with the other.
     */
    private int stayTime;
    private String parkName;
    /**
     * amount and discountAmount are doubles that default to 0.0 and hold binary approximations.
     * Nothing here subtracts one from the other or checks that the discount is at most the amount.
     */
    private double amount;
    private double discountAmount;
    private String payTime;
    /**
     * payType and payMode are both free Strings stored separately. Neither is checked against a
     * fixed set of values.
     */
    private String payType;
    /**
     * refundAmount has no link to amount here, so a refund larger than the amount is not rejected.
     */
    private double refundAmount;
    private String refundContent;
    private String refundTime;
    /**
     * This is a separate string form of discountAmount. It is not formatted from the double, so
     * both must be set to keep them consistent.
     */
    private String discountAmountStr;
    private String stayTimeStr;
    private String inputTime;
    /**
     * Whole-number int that defaults to 0 when never set.
     */
    private int remainingPaySecond;
    private String payMode;
    // 订单渠道
    private String orderChannelName;
    // 预支付时间提示
    private String prePayTimeTip;
    // 退款备注
    private String refundRemark;
    // 停车订单提示
    private String parkOrderTip;
    private String parkingDateStr;
    private String parkingInfoName;
    // 收费项目名称
    private String feeItemName;
    /**
     * orderStatus and orderStatusValue are a code and its text, stored independently with no
     * mapping between them.
     */
    private int orderStatus;
    private String orderStatusValue;

    /**
     * Uses the same entry type as MonthParkingDetailBean's discount list. It stays null until set,
     * and getDiscountList hands out this same reference, not a copy.
     */
    private List<TicketDetailBean.DiscountListEntity> discountList;

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getArrival() {
        return arrival;
    }

    public String getLeave() {
        return leave;
    }

    public int getParkId() {
        return parkId;
    }

    public int getStayTime() {
        return stayTime;
    }

    public String getParkName() {
        return parkName;
    }

    public double getAmount() {
        return amount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public String getRefundContent() {
        return refundContent;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getDiscountAmountStr() {
        return discountAmountStr;
    }

    public String getStayTimeStr() {
        return stayTimeStr;
    }

    public String getInputTime() {
        return inputTime;
    }

    public int getRemainingPaySecond() {
        return remainingPaySecond;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getOrderChannelName() {
        return orderChannelName;
    }

    public String getPrePayTimeTip() {
        return prePayTimeTip;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public String getParkOrderTip() {
        return parkOrderTip;
    }

    public String getParkingDateStr() {
        return parkingDateStr;
    }

    public String getParkingInfoName() {
        return parkingInfoName;
    }

    public String getFeeItemName() {
        return feeItemName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusValue() {
        return orderStatusValue;
    }

    public List<TicketDetailBean.DiscountListEntity> getDiscountList() {
        return discountList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public void setLeave(String leave) {
        this.leave = leave;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundContent(String refundContent) {
        this.refundContent = refundContent;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setDiscountAmountStr(String discountAmountStr) {
        this.discountAmountStr = discountAmountStr;
    }

    public void setStayTimeStr(String stayTimeStr) {
        this.stayTimeStr = stayTimeStr;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setRemainingPaySecond(int remainingPaySecond) {
        this.remainingPaySecond = remainingPaySecond;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setOrderChannelName(String orderChannelName) {
        this.orderChannelName = orderChannelName;
    }

    public void setPrePayTimeTip(String prePayTimeTip) {
        this.prePayTimeTip = prePayTimeTip;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public void setParkOrderTip(String parkOrderTip) {
        this.parkOrderTip = parkOrderTip;
    }

    public void setParkingDateStr(String parkingDateStr) {
        this.parkingDateStr = parkingDateStr;
    }

    public void setParkingInfoName(String parkingInfoName) {
        this.parkingInfoName = parkingInfoName;
    }

    public void setFeeItemName(String feeItemName) {
        this.feeItemName = feeItemName;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusValue(String orderStatusValue) {
        this.orderStatusValue = orderStatusValue;
    }

    public void setDiscountList(List<TicketDetailBean.DiscountListEntity> discountList) {
        this.discountList = discountList;
    }

}
