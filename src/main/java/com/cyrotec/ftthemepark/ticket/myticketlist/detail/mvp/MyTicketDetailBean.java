/*
 * Carries one ticket's detail record as private fields with paired getters and setters and no
 * other logic. MyTicketDetailPresenter casts the data returned by TicketApi.getTicketDetail to
 * this type and passes it to the view's showTicketDetail. The section-marker comments group the
 * fields into ticket state, in-park info, annual-card upgrade, visitor info and validity. Nothing
 * is checked or derived here, so a field that is never set keeps its Java default of 0, 0.0, false
 * or null.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp;

/**
 * @Description : 门票详情
 */
public class MyTicketDetailBean {
    /**
     * Numeric status code. statusStr holds its display text, but the two are set independently and
     * nothing here keeps them in step.
     */
    private int status;
    private String statusStr;
    /**
     * Held as a double, so the amount is a binary floating-point value and needs formatting before
     * display.
     */
    private double amount;
    private String pid;
    private String barcode;
    private String ticketName;
    private String ticketCategory;
    /**
     * The QR string and the showQRCode flag are separate fields, and setting one never changes the
     * other.
     */
    private String qrCode;

    /***********在园信息*************/
    private boolean showQRCode;
    private String inParkTime;

    /***********升级年卡信息*************/
    private String upgradeYearcardUrl;
    /**
     * A plain int that is stored as given; nothing in this class counts it down or refreshes it.
     */
    private int remainingUpgradeSecond;

    /***********游客信息*************/
    private String customerName;
    private String idCardTypeStr;
    private String phone;
    /**
     * This flag and phoneAreaCode have separate setters, so phoneAreaCode can still be null while
     * the flag is true.
     */
    private boolean showPhoneAreaCode;
    private String phoneAreaCode;
    //补录资料： false，补录时用到
    private boolean customerInfoRegistered;

    /***********有效信息*************/
    private String parkName;
    private String validDate;

    //false线上票， true线下票
    private boolean offlineTicket;

    /**
     * The spelling "Chanel" is shared by the field, getOnlineTicketChanel and
     * setOnlineTicketChanel, so all three must be renamed together.
     */
    private String onlineTicketChanel;

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public double getAmount() {
        return amount;
    }

    public String getPid() {
        return pid;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getValidDate() {
        return validDate;
    }

    public boolean isCustomerInfoRegistered() {
        return customerInfoRegistered;
    }

    public String getParkName() {
        return parkName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getIdCardTypeStr() {
        return idCardTypeStr;
    }

    public String getPhone() {
        return phone;
    }

    public String getTicketCategory() {
        return ticketCategory;
    }

    public String getUpgradeYearcardUrl() {
        return upgradeYearcardUrl;
    }

    public boolean isShowQRCode() {
        return showQRCode;
    }

    public String getInParkTime() {
        return inParkTime;
    }

    public int getRemainingUpgradeSecond() {
        return remainingUpgradeSecond;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public void setCustomerInfoRegistered(boolean customerInfoRegistered) {
        this.customerInfoRegistered = customerInfoRegistered;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setIdCardTypeStr(String idCardTypeStr) {
        this.idCardTypeStr = idCardTypeStr;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTicketCategory(String ticketCategory) {
        this.ticketCategory = ticketCategory;
    }

    public void setUpgradeYearcardUrl(String upgradeYearcardUrl) {
        this.upgradeYearcardUrl = upgradeYearcardUrl;
    }

    public void setShowQRCode(boolean showQRCode) {
        this.showQRCode = showQRCode;
    }

    public void setInParkTime(String inParkTime) {
        this.inParkTime = inParkTime;
    }

    public void setRemainingUpgradeSecond(int remainingUpgradeSecond) {
        this.remainingUpgradeSecond = remainingUpgradeSecond;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }

    public boolean isShowPhoneAreaCode() {
        return showPhoneAreaCode;
    }

    public void setShowPhoneAreaCode(boolean showPhoneAreaCode) {
        this.showPhoneAreaCode = showPhoneAreaCode;
    }

    public boolean isOfflineTicket() {
        return offlineTicket;
    }

    public void setOfflineTicket(boolean offlineTicket) {
        this.offlineTicket = offlineTicket;
    }

    public String getOnlineTicketChanel() {
        return onlineTicketChanel;
    }

    public void setOnlineTicketChanel(String onlineTicketChanel) {
        this.onlineTicketChanel = onlineTicketChanel;
    }
}
