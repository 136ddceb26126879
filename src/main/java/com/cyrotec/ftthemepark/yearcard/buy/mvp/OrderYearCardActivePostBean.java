/*
 * Holds the data for activating a year card: the holder's name, identity document type and number,
 * phone area code and number, ticket type, planned entry date, coupon guid and a photo URL.
 * Callers fill it through setters and pass it to the presenter's submitActiveYearCard. Nothing
 * here checks the values, so unset Strings stay null and unset ints stay 0.
 */
package com.cyrotec.ftthemepark.yearcard.buy.mvp;

/**
 * @des 年卡激活
 */
public class OrderYearCardActivePostBean {

    private String customerName;
    /**
     * An int code with no meanings defined in this class. The contract's submitYearCardInfo takes
     * the card type as a String instead.
     */
    private int idCardType;
    private String idCardNo;
    /**
     * Kept apart from phoneNumber, so the area code and the local number are stored as separate
     * values.
     */
    private String phoneAreaCode;
    private String phoneNumber;
    private int ticketTypeId;
    private String planInParkDate;
    private String couponGuid;
    /**
     * Holds a web address string for a photo, not the image data itself.
     */
    private String photoWebUrl;

    public String getCouponGuid() {
        return couponGuid;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public int getIdCardType() {
        return idCardType;
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhotoWebUrl() {
        return photoWebUrl;
    }

    public String getPlanInParkDate() {
        return planInParkDate;
    }

    public int getTicketTypeId() {
        return ticketTypeId;
    }

    public void setCouponGuid(String couponGuid) {
        this.couponGuid = couponGuid;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIdCardType(int idCardType) {
        this.idCardType = idCardType;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhotoWebUrl(String photoWebUrl) {
        this.photoWebUrl = photoWebUrl;
    }

    public void setPlanInParkDate(String planInParkDate) {
        this.planInParkDate = planInParkDate;
    }

    public void setTicketTypeId(int ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }
}
