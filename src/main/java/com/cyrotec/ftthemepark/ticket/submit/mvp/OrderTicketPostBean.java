/*
 * Holds the fields sent when a ticket order is submitted: buyer name, ID document number and type,
 * phone area code and number, planned park date, an optional coupon id, and the ticket lines. The
 * ticket lines travel as one JSON string rather than as a list, and the nested TicketInfoEntity
 * has the shape of one element of that array. Fields are set one by one through setters and read
 * back through plain getters, with no checks.
 */
package com.cyrotec.ftthemepark.ticket.submit.mvp;

/**
 * 购票的提交
 */

public class OrderTicketPostBean {

    /**
     * couponGuid :
     * customerName :
     * idCardNo :
     * idCardType : 0
     * phoneAreaCode : +86
     * phoneNumber :
     * planInParkDate :
     * ticketInfoListJson : [{"persons":1,"ticketTypeId":401},{"persons":1,"ticketTypeId":400}]
     */

    private String couponGuid;
    private String customerName;
    private String idCardNo;
    /**
     * Stays 0 until set; its values are not interpreted anywhere in this class.
     */
    private int idCardType;
    private String phoneAreaCode;
    private String phoneNumber;
    private String planInParkDate;
    /**
     * Holds already-encoded JSON text; nothing in this class builds or checks it, so the caller
     * must fill it with a well-formed array.
     */
    private String ticketInfoListJson;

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

    public String getPlanInParkDate() {
        return planInParkDate;
    }

    public String getTicketInfoListJson() {
        return ticketInfoListJson;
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

    public void setPlanInParkDate(String planInParkDate) {
        this.planInParkDate = planInParkDate;
    }

    public void setTicketInfoListJson(String ticketInfoListJson) {
        this.ticketInfoListJson = ticketInfoListJson;
    }


    /**
     * One ticket line: how many persons and which ticket type id; its field names match the keys
     * of one array element in ticketInfoListJson.
     */
    public static class TicketInfoEntity {
        /**
         * persons : 1
         * ticketTypeId : 401
         */

        private int persons;
        private int ticketTypeId;

        public int getPersons() {
            return persons;
        }

        public int getTicketTypeId() {
            return ticketTypeId;
        }

        public void setPersons(int persons) {
            this.persons = persons;
        }

        public void setTicketTypeId(int ticketTypeId) {
            this.ticketTypeId = ticketTypeId;
        }
    }
}
