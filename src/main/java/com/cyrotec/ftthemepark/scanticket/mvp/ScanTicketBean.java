/*
 * Holds the result of analysing a scanned QR code. It has a printer part (ok flag, combined park
 * and printer name, printer GUID, integer status with its display string, and a reminder text) and
 * the list of orders. TicketPresenter passes it unchanged to View.showScanResult, and
 * SelfTicketAdapter renders each OrderListEntity as one row. Nothing is validated or derived, so a
 * field missing from the response keeps its Java default: null for objects and lists, and false, 0
 * or 0f for primitives.
 */
package com.cyrotec.ftthemepark.scanticket.mvp;

import java.util.List;

public class ScanTicketBean {

    /**
     * Read and written through isIsPrinterOk and setIsPrinterOk; the doubled prefix is part of the
     * accessor names callers must use.
     */
    private boolean isPrinterOk;
    private String parkNameAndPrinterName;
    /**
     * Printer identifier kept as a string; TicketContract's checkCanPrint and printTicket each
     * take a printerGuid string besides the order QR code.
     */
    private String printerGuid;
    /**
     * Numeric status, with printerStatusStr as a separate text form; nothing here keeps the two
     * consistent.
     */
    private int printerStatus;
    private String printerStatusStr;
    private String reminder;
    /**
     * Null unless set, so a missing list is not the same as an empty one.
     */
    private List<OrderListEntity> orderList;

    public boolean isIsPrinterOk() {
        return isPrinterOk;
    }

    public void setIsPrinterOk(boolean isPrinterOk) {
        this.isPrinterOk = isPrinterOk;
    }

    public String getParkNameAndPrinterName() {
        return parkNameAndPrinterName;
    }

    public void setParkNameAndPrinterName(String parkNameAndPrinterName) {
        this.parkNameAndPrinterName = parkNameAndPrinterName;
    }

    public String getPrinterGuid() {
        return printerGuid;
    }

    public void setPrinterGuid(String printerGuid) {
        this.printerGuid = printerGuid;
    }

    public int getPrinterStatus() {
        return printerStatus;
    }

    public void setPrinterStatus(int printerStatus) {
        this.printerStatus = printerStatus;
    }

    public String getPrinterStatusStr() {
        return printerStatusStr;
    }

    public void setPrinterStatusStr(String printerStatusStr) {
        this.printerStatusStr = printerStatusStr;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public List<OrderListEntity> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListEntity> orderList) {
        this.orderList = orderList;
    }

    /**
     * One order in orderList. SelfTicketAdapter reads its status text, planned entry date, ticket
     * count, amount and owner-channel flag; the other fields are carried as they arrive.
     */
    public static class OrderListEntity {

        /**
         * Stored as a float, which holds about seven significant decimal digits, so a value such
         * as 123456.78 is not represented exactly.
         */
        private float amount;
        private String assignedParkParkName;
        private float discountAmount;
        /**
         * The fields typed Object (groupName, orderTypeStr, picUrl, timeLength,
         * upgradeYearcardUrl) have no declared type, so a reader must check the runtime type
         * before casting.
         */
        private Object groupName;
        private String id;
        private boolean includeTicket;
        private String inputTime;
        /**
         * Exposed twice: isIsOwnerOrderChannel/setIsOwnerOrderChannel and
         * isOwnerOrderChannel/setOwnerOrderChannel read and write this same field.
         * SelfTicketAdapter uses isOwnerOrderChannel to pick the channel icon.
         */
        private boolean isOwnerOrderChannel;
        private String orderChannelName;
        private String orderName;
        private int orderType;
        private Object orderTypeStr;
        private int parkId;
        private String parkName;
        private Object picUrl;
        /**
         * Kept as a string; SelfTicketAdapter inserts it into its date format as it is, without
         * parsing.
         */
        private String planInParkDate;
        private String qrCode;
        /**
         * Integer status with statusStr as its display text; the adapter shows only statusStr.
         */
        private int status;
        private String statusStr;
        /**
         * Passed as an int to the adapter's count format string.
         */
        private int ticketQty;
        private Object timeLength;
        private Object upgradeYearcardUrl;
        private boolean showQRCode;

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public String getAssignedParkParkName() {
            return assignedParkParkName;
        }

        public void setAssignedParkParkName(String assignedParkParkName) {
            this.assignedParkParkName = assignedParkParkName;
        }

        public float getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(float discountAmount) {
            this.discountAmount = discountAmount;
        }

        public Object getGroupName() {
            return groupName;
        }

        public void setGroupName(Object groupName) {
            this.groupName = groupName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isIncludeTicket() {
            return includeTicket;
        }

        public void setIncludeTicket(boolean includeTicket) {
            this.includeTicket = includeTicket;
        }

        public String getInputTime() {
            return inputTime;
        }

        public void setInputTime(String inputTime) {
            this.inputTime = inputTime;
        }

        /**
         * Reads the same field as isOwnerOrderChannel() further down.
         */
        public boolean isIsOwnerOrderChannel() {
            return isOwnerOrderChannel;
        }

        public void setIsOwnerOrderChannel(boolean isOwnerOrderChannel) {
            this.isOwnerOrderChannel = isOwnerOrderChannel;
        }

        public String getOrderChannelName() {
            return orderChannelName;
        }

        public void setOrderChannelName(String orderChannelName) {
            this.orderChannelName = orderChannelName;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public Object getOrderTypeStr() {
            return orderTypeStr;
        }

        public void setOrderTypeStr(Object orderTypeStr) {
            this.orderTypeStr = orderTypeStr;
        }

        public int getParkId() {
            return parkId;
        }

        public void setParkId(int parkId) {
            this.parkId = parkId;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public Object getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(Object picUrl) {
            this.picUrl = picUrl;
        }

        public String getPlanInParkDate() {
            return planInParkDate;
        }

        public void setPlanInParkDate(String planInParkDate) {
            this.planInParkDate = planInParkDate;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public int getTicketQty() {
            return ticketQty;
        }

        public void setTicketQty(int ticketQty) {
            this.ticketQty = ticketQty;
        }

        public Object getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(Object timeLength) {
            this.timeLength = timeLength;
        }

        public Object getUpgradeYearcardUrl() {
            return upgradeYearcardUrl;
        }

        public void setUpgradeYearcardUrl(Object upgradeYearcardUrl) {
            this.upgradeYearcardUrl = upgradeYearcardUrl;
        }

        public boolean isOwnerOrderChannel() {
            return isOwnerOrderChannel;
        }

        public void setOwnerOrderChannel(boolean ownerOrderChannel) {
            isOwnerOrderChannel = ownerOrderChannel;
        }

        public boolean isShowQRCode() {
            return showQRCode;
        }

        public void setShowQRCode(boolean showQRCode) {
            this.showQRCode = showQRCode;
        }
    }
}
