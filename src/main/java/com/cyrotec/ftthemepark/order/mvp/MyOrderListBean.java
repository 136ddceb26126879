/*
 * Holds one row of the order list. The presenter parses a page of these from the network with Gson
 * and shows it. It may also write the first page back as JSON and read it again before the next
 * network load. Every member is a plain field with a getter and setter, so nothing here checks or
 * derives values; the view decides how the status code, labels and button flags combine. Because
 * Gson matches JSON keys to these field names, renaming a field changes what both the server
 * response and previously cached pages fill in.
 */
package com.cyrotec.ftthemepark.order.mvp;

import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

import java.util.ArrayList;

/**
 * @Description 我的订单  列表
 */
public class MyOrderListBean {

    /**
     * 基础
     */
    private String id;
    /**
     * Primitive fields such as this one read as 0 when the key is absent from the JSON, so 0
     * cannot be told apart from a missing value.
     */
    private int parkId;
    /**
     * The numeric status and statusStr arrive separately; nothing in this class keeps them
     * consistent, so code that changes one has to set the other itself.
     */
    private int status;
    private String statusStr;
    private String inputTime;
    private String picUrl;
    private String orderName;
    private String number;
    private String groupName;
    private String dateValue;
    private String dateLabel;
    private String timeLength;
    /**
     * Same split as status: orderType is the number, while orderTypeStr and orderTypeName are
     * separate text fields filled independently.
     */
    private int orderType;
    private String orderTypeStr;

    private String parkName;
    private String parkingCardName; //停车场索引
    private int ticketOrderSubdivisionType; //票务子类
    private String ticketOrderSubdivisionTypeName;
    /**
     * Boxed Double, so it stays null when the amount is absent; unboxing it into a double without
     * a null check throws NullPointerException.
     */
    private Double amount;
    private boolean includeTicket;
    private String orderChannelName;
    private String assignedParkParkName; //指定园区名称
    /**
     * The JSON key is the field name isOwnerOrderChannel, while the accessors drop the is prefix;
     * isShowYearCardBtn, isShowAmount and isYearCardOrder follow the same pattern.
     */
    private boolean isOwnerOrderChannel;
    /**
     * The element type matches the list delivered to showTicketQRCodes, but the field is declared
     * as ArrayList, so a plain List from there must be copied into one before it is set; null
     * until set.
     */
    private ArrayList<TicketDetailBean.TicketQRCodeListEntity> ticketQRCodeList; //二维码
    /**
     * Null when the JSON has no such object, so callers must check it before reading
     * isSpecialTicket.
     */
    private TicketOrderExtraEntity ticketOrderExtra;

    private String qrCode; //二维码
    private String payType; //支付方式
    private String parkItemName;

    private String orderTypeName;

    /**
     * Carries the same name as the JSON property that cancelPiaowuOrder sends in its request body.
     */
    private String piaowuOrderId;

    /**
     * Like every boolean here, false when absent from the JSON.
     */
    private boolean showQRCode;

    //是否显示年卡续费继续
    private boolean isShowYearCardBtn;
    //年卡升级 按钮显示类型
    private int upgradeYearcardBtnShowType;
    private String upgradeYearcardUrl;

    //是否显示 实付
    private boolean isShowAmount;
    private boolean isYearCardOrder;

    public String getAssignedParkParkName() {
        return assignedParkParkName;
    }

    public void setAssignedParkParkName(String assignedParkParkName) {
        this.assignedParkParkName = assignedParkParkName;
    }

    /**
     * May return null; see the field.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getDateLabel() {
        return dateLabel;
    }

    public void setDateLabel(String dateLabel) {
        this.dateLabel = dateLabel;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInputTime() {
        return inputTime;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getNumber() {
        return number;
    }

    public String getOrderChannelName() {
        return orderChannelName;
    }

    public void setOrderChannelName(String orderChannelName) {
        this.orderChannelName = orderChannelName;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDateValue() {
        return dateValue;
    }

    public void setDateValue(String dateValue) {
        this.dateValue = dateValue;
    }

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getParkItemName() {
        return parkItemName;
    }

    public void setParkItemName(String parkItemName) {
        this.parkItemName = parkItemName;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getParkingCardName() {
        return parkingCardName;
    }

    public void setParkingCardName(String parkingCardName) {
        this.parkingCardName = parkingCardName;
    }

    public int getTicketOrderSubdivisionType() {
        return ticketOrderSubdivisionType;
    }

    public void setTicketOrderSubdivisionType(int ticketOrderSubdivisionType) {
        this.ticketOrderSubdivisionType = ticketOrderSubdivisionType;
    }

    public String getTicketOrderSubdivisionTypeName() {
        return ticketOrderSubdivisionTypeName;
    }

    public void setTicketOrderSubdivisionTypeName(String ticketOrderSubdivisionTypeName) {
        this.ticketOrderSubdivisionTypeName = ticketOrderSubdivisionTypeName;
    }

    public boolean isIncludeTicket() {
        return includeTicket;
    }

    public void setIncludeTicket(boolean includeTicket) {
        this.includeTicket = includeTicket;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public ArrayList<TicketDetailBean.TicketQRCodeListEntity> getTicketQRCodeList() {
        return ticketQRCodeList;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setTicketQRCodeList(ArrayList<TicketDetailBean.TicketQRCodeListEntity> ticketQRCodeList) {
        this.ticketQRCodeList = ticketQRCodeList;
    }

    public boolean isOwnerOrderChannel() {
        return isOwnerOrderChannel;
    }

    public void setOwnerOrderChannel(boolean ownerOrderChannel) {
        isOwnerOrderChannel = ownerOrderChannel;
    }

    public TicketOrderExtraEntity getTicketOrderExtra() {
        return ticketOrderExtra;
    }

    public void setTicketOrderExtra(TicketOrderExtraEntity ticketOrderExtra) {
        this.ticketOrderExtra = ticketOrderExtra;
    }

    public String getPiaowuOrderId() {
        return piaowuOrderId;
    }

    public void setPiaowuOrderId(String piaowuOrderId) {
        this.piaowuOrderId = piaowuOrderId;
    }

    public boolean isShowQRCode() {
        return showQRCode;
    }

    public void setShowQRCode(boolean showQRCode) {
        this.showQRCode = showQRCode;
    }

    public boolean isShowYearCardBtn() {
        return isShowYearCardBtn;
    }

    public void setShowYearCardBtn(boolean showYearCardBtn) {
        isShowYearCardBtn = showYearCardBtn;
    }

    public int getUpgradeYearcardBtnShowType() {
        return upgradeYearcardBtnShowType;
    }

    public void setUpgradeYearcardBtnShowType(int upgradeYearcardBtnShowType) {
        this.upgradeYearcardBtnShowType = upgradeYearcardBtnShowType;
    }

    public String getUpgradeYearcardUrl() {
        return upgradeYearcardUrl;
    }

    public void setUpgradeYearcardUrl(String upgradeYearcardUrl) {
        this.upgradeYearcardUrl = upgradeYearcardUrl;
    }

    public boolean isShowAmount() {
        return isShowAmount;
    }

    public void setShowAmount(boolean showAmount) {
        isShowAmount = showAmount;
    }

    public boolean isYearCardOrder() {
        return isYearCardOrder;
    }

    public void setYearCardOrder(boolean yearCardOrder) {
        isYearCardOrder = yearCardOrder;
    }

    /**
     * Static nested, so it can be created without an enclosing MyOrderListBean, as Gson does when
     * it builds it from the ticketOrderExtra object.
     */
    public static class TicketOrderExtraEntity{
        /**
         * False unless the JSON sets it.
         */
        private boolean isSpecialTicket; //是否特惠购票

        public boolean isSpecialTicket() {
            return isSpecialTicket;
        }

        public void setSpecialTicket(boolean specialTicket) {
            isSpecialTicket = specialTicket;
        }
    }
}
