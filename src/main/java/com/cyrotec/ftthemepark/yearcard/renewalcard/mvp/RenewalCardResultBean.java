/*
 * Card and customer details returned by the detail query and passed unchanged to showRenewDetail.
 * These include the customer's name and avatar URL, the card type as both text and an int code,
 * the expiry date with its label, the ticket class and the renewal rules text.
 */
package com.cyrotec.ftthemepark.yearcard.renewalcard.mvp;

public class RenewalCardResultBean {

    /**
     * Named values for eCardType. They go up in steps of five (0, 5, 10, 15) rather than one, so
     * compare eCardType against these constants and never treat it as an index.
     */
    public static final int SEASON_TYPE = 0;
    public static final int SINGLE_TYPE = 5;
    public static final int DOUBLE_TYPE = 10;
    public static final int THREE_TYPE = 15;

    private String customerHeadImgUrl;
    private String customerName;
    private String eCardTypeName;
    private String expireDate;
    private String expireLabel;
    private String ticketClassName;
    private String yearCardRenewRegulation;
    /**
     * A primitive int, so if the value is never set it reads as 0, which equals SEASON_TYPE.
     */
    private int eCardType;

    public String getCustomerHeadImgUrl() {
        return customerHeadImgUrl;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getECardTypeName() {
        return eCardTypeName;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getExpireLabel() {
        return expireLabel;
    }

    public String getTicketClassName() {
        return ticketClassName;
    }

    public String getYearCardRenewRegulation() {
        return yearCardRenewRegulation;
    }

    /**
     * The capital letter here differs from getECardTypeName. These accessors name the property
     * eCardType, whereas the name accessors give ECardTypeName, so renaming either pair changes
     * the bean property name.
     */
    public int geteCardType() {
        return eCardType;
    }

    public void setCustomerHeadImgUrl(String customerHeadImgUrl) {
        this.customerHeadImgUrl = customerHeadImgUrl;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setECardTypeName(String eCardTypeName) {
        this.eCardTypeName = eCardTypeName;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setExpireLabel(String expireLabel) {
        this.expireLabel = expireLabel;
    }

    public void setTicketClassName(String ticketClassName) {
        this.ticketClassName = ticketClassName;
    }

    public void setYearCardRenewRegulation(String yearCardRenewRegulation) {
        this.yearCardRenewRegulation = yearCardRenewRegulation;
    }

    public void seteCardType(int eCardType) {
        this.eCardType = eCardType;
    }
}
