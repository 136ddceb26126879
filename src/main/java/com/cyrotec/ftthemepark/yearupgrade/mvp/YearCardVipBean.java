/*
 * Holds the year-card VIP query result in mutable fields with getters and setters. The fields
 * cover order identifiers, park ID and name, person count, total amount, a ticket entry typed from
 * TicketInfoBean, and two nested objects: one for the redeem-code benefit and one for the
 * customer's details. Numeric fields start at 0 and the boolean starts at false, and no setter
 * checks its value.
 */
package com.cyrotec.ftthemepark.yearupgrade.mvp;

import com.cyrotec.ftthemepark.ticket.mvp.TicketInfoBean;

/**
 * Result of the year-card VIP query, handed to View.showYearCardVip. The nested objects are null
 * until set.
 */
public class YearCardVipBean {

    private String outOrderId;
    private String outOrderDetailCodeId;
    /**
     * An int ID, so a result whose park ID was never set reads 0.
     */
    private int parkId;
    private String parkName;
    /**
     * Defaults to 0 when never set.
     */
    private int persons;
    /**
     * Stored as a double with no currency or rounding applied here.
     */
    private double totalAmount;
    /**
     * The getter hands back this same reference, so changes made through it are seen by every
     * holder of this bean.
     */
    private TicketInfoBean.TicketListEntity ticketInfo;
    private RedeemCodeEntity redeemCode;
    private CustInfoEntity custInfo;
    /**
     * Accessors follow the JavaBean boolean pattern: the getter keeps the is prefix, and the
     * setter is setMustUseOrderIDNumberActiveVipcard.
     */
    private boolean isMustUseOrderIDNumberActiveVipcard;

    public String getOutOrderId() {
        return outOrderId;
    }

    public String getOutOrderDetailCodeId() {
        return outOrderDetailCodeId;
    }

    public int getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public int getPersons() {
        return persons;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public TicketInfoBean.TicketListEntity getTicketInfo() {
        return ticketInfo;
    }

    public RedeemCodeEntity getRedeemCode() {
        return redeemCode;
    }

    public CustInfoEntity getCustInfo() {
        return custInfo;
    }

    public boolean isMustUseOrderIDNumberActiveVipcard() {
        return isMustUseOrderIDNumberActiveVipcard;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public void setOutOrderDetailCodeId(String outOrderDetailCodeId) {
        this.outOrderDetailCodeId = outOrderDetailCodeId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setPersons(int persons) {
        this.persons = persons;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTicketInfo(TicketInfoBean.TicketListEntity ticketInfo) {
        this.ticketInfo = ticketInfo;
    }

    public void setRedeemCode(RedeemCodeEntity redeemCode) {
        this.redeemCode = redeemCode;
    }

    public void setCustInfo(CustInfoEntity custInfo) {
        this.custInfo = custInfo;
    }

    public void setMustUseOrderIDNumberActiveVipcard(boolean isMustUseOrderIDNumberActiveVipcard) {
        this.isMustUseOrderIDNumberActiveVipcard = isMustUseOrderIDNumberActiveVipcard;
    }

    /**
     * A non-static inner class, so making one with new needs an enclosing YearCardVipBean
     * instance, as in outer.new RedeemCodeEntity().
     */
    public class RedeemCodeEntity {

        private String benefitsTitle;
        /**
         * Kept as a double beside the outer totalAmount; nothing here subtracts it from that
         * total.
         */
        private double discountAmount;

        public String getBenefitsTitle() {
            return benefitsTitle;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public void setBenefitsTitle(String benefitsTitle) {
            this.benefitsTitle = benefitsTitle;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }
    }

    /**
     * Also a non-static inner class, so building one needs an enclosing YearCardVipBean instance.
     */
    public class CustInfoEntity {

        private String customerName;
        /**
         * The phone is split into an area code and a number, kept as separate strings.
         */
        private String customerPhoneAreaCode;
        private String customerPhoneNumber;
        private String pid;
        /**
         * An int code whose values are not defined here; 0 is also the value when it was never
         * set.
         */
        private int idCardType;
        /**
         * Kept as a plain string; nothing here parses it or checks its date format.
         */
        private String planInParkDate;

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhoneAreaCode() {
            return customerPhoneAreaCode;
        }

        public String getCustomerPhoneNumber() {
            return customerPhoneNumber;
        }

        public String getPid() {
            return pid;
        }

        public int getIdCardType() {
            return idCardType;
        }

        public String getPlanInParkDate() {
            return planInParkDate;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerPhoneAreaCode(String customerPhoneAreaCode) {
            this.customerPhoneAreaCode = customerPhoneAreaCode;
        }

        public void setCustomerPhoneNumber(String customerPhoneNumber) {
            this.customerPhoneNumber = customerPhoneNumber;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setIdCardType(int idCardType) {
            this.idCardType = idCardType;
        }

        public void setPlanInParkDate(String planInParkDate) {
            this.planInParkDate = planInParkDate;
        }
    }
}
