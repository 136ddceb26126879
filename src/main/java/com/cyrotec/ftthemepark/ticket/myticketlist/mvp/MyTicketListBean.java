/*
 * Holds one purchased ticket as shown in the ticket list, using plain string and boolean fields,
 * each with a getter and setter and no checks. TicketListPresenterImpl takes a list of these from
 * the page result and passes it unchanged to showTicketList.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.mvp;

public class MyTicketListBean {

    private String barcode;
    private String parkName;
    private String validDate;
    /**
     * status and statusStr are separate strings; nothing here keeps them in step, so setting one
     * leaves the other unchanged.
     */
    private String status;
    private String customerName;
    private String ticketCategory;
    private String ticketName;
    private String statusStr;
    /**
     * Stored as a plain string; nothing here checks that it is a URL or that it is non-empty.
     */
    private String upgradeYearcardUrl;
    /**
     * These are primitive booleans, so an unset value reads as false rather than null.
     */
    private boolean customerInfoRegistered;
    private boolean offlineTicket;

    /**
     * Getters return the stored reference itself, so a field that was never set comes back as
     * null.
     */
    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getTicketCategory() {
        return ticketCategory;
    }

    public void setTicketCategory(String ticketCategory) {
        this.ticketCategory = ticketCategory;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getUpgradeYearcardUrl() {
        return upgradeYearcardUrl;
    }

    public void setUpgradeYearcardUrl(String upgradeYearcardUrl) {
        this.upgradeYearcardUrl = upgradeYearcardUrl;
    }

    public boolean isCustomerInfoRegistered() {
        return customerInfoRegistered;
    }

    public void setCustomerInfoRegistered(boolean customerInfoRegistered) {
        this.customerInfoRegistered = customerInfoRegistered;
    }

    public boolean isOfflineTicket() {
        return offlineTicket;
    }

    public void setOfflineTicket(boolean offlineTicket) {
        this.offlineTicket = offlineTicket;
    }
}
