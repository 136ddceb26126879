/*
 * Holds one rent order's detail as delivered by the presenter's detail load and passed whole to
 * the view's showOrderDetail. It is a plain mutable holder: every field has a getter and a setter
 * that read or write it directly, with no validation, conversion or copying. Times, counts such as
 * costTimes and overTimes, and the rent price are kept as strings, so any parsing or formatting
 * happens in whoever reads them. Discounts live in a nested list of DiscountInfoEntity, and
 * isDiscountListEmpty is the only method with logic of its own.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder.mvp;

import java.util.List;

public class RentOrderDetailBean {

    private String accountingRuleUrl;
    private String assetsNo;
    private String billingMode;
    /**
     * Money values such as this one are doubles that start at 0.0, so a field that was never set
     * reads the same as a real zero amount.
     */
    private double breachAmount;
    private double consumptionAmount;
    /**
     * Stored as a String rather than a number, so the reader shows or parses it; null when unset.
     */
    private String costTimes;
    private String createTimeStr;
    private double depositAmount;
    private double depositReturnAmount;
    private String depositReturnTimeStr;//退押金时间
    private String depositReturnType;//退押金类型
    /**
     * May be null as well as empty; a caller that only needs to know whether discounts exist
     * should use isDiscountListEmpty, which covers both cases.
     */
    private List<DiscountInfoEntity> discountList;
    private String orderId;
    /**
     * Numeric status code, 0 when unset; the text form sits in orderStatusStr, and nothing here
     * keeps the two in step.
     */
    private int orderStatus;
    private String orderStatusStr;
    private String overTimes;
    private double overtimeAmount;
    private int parkId;
    private String parkName;
    private String payTime;
    private String paymode;
    private double refundAmount;
    private double refundFee;
    private String refundReason;
    private String refundTimeStr;
    /**
     * Both remaining-time fields are whole seconds in an int and read 0 when unset.
     */
    private int remainingPaySecond;//剩余支付时间
    private int remainingVerificationSecond;//剩余核销时间
    private String rentAmountStr;
    private String rentAmountUnit;
    private String rentItemName;
    /**
     * Item count as an int, 0 when unset.
     */
    private int rentNum;
    private String rentStoreAddress;
    private int rentStoreIconId;
    /**
     * Latitude and longitude are separate doubles that both read 0.0 when unset, and 0,0 is a real
     * coordinate, so a missing location cannot be told apart from one at 0,0.
     */
    private double rentStoreLatitude;
    private double rentStoreLongitude;
    private String rentStoreName;
    private String rentStoreTel;
    /**
     * Kept as a String; this class neither encodes nor checks it.
     */
    private String rentSysBarcode;
    private String renterName;
    /**
     * Area code and number are stored apart, so any combined display string must be built by the
     * reader.
     */
    private String renterPhoneAreaCode;
    private String renterPhoneNumber;
    private String rentingEndTimeStr;
    private String rentingStartTimeStr;
    /**
     * Stored as received and not computed here, so nothing ties it to the deposit, consumption,
     * overtime, breach or discount values.
     */
    private double totalAmount;
    private String unUsedDiscountDesc;

    /**
     * Getters return fields exactly as stored, including null strings and a null discount list.
     */
    public String getAccountingRuleUrl() {
        return accountingRuleUrl;
    }

    public String getAssetsNo() {
        return assetsNo;
    }

    public String getBillingMode() {
        return billingMode;
    }

    public double getBreachAmount() {
        return breachAmount;
    }

    public double getConsumptionAmount() {
        return consumptionAmount;
    }

    public String getCostTimes() {
        return costTimes;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public double getDepositReturnAmount() {
        return depositReturnAmount;
    }

    public String getDepositReturnTimeStr() {
        return depositReturnTimeStr;
    }

    public String getDepositReturnType() {
        return depositReturnType;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this bean.
     */
    public List<DiscountInfoEntity> getDiscountList() {
        return discountList;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public String getOverTimes() {
        return overTimes;
    }

    public double getOvertimeAmount() {
        return overtimeAmount;
    }

    public int getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPaymode() {
        return paymode;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public double getRefundFee() {
        return refundFee;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundTimeStr() {
        return refundTimeStr;
    }

    public int getRemainingPaySecond() {
        return remainingPaySecond;
    }

    public int getRemainingVerificationSecond() {
        return remainingVerificationSecond;
    }

    public String getRentAmountStr() {
        return rentAmountStr;
    }

    public String getRentAmountUnit() {
        return rentAmountUnit;
    }

    public String getRentItemName() {
        return rentItemName;
    }

    public int getRentNum() {
        return rentNum;
    }

    public String getRentStoreAddress() {
        return rentStoreAddress;
    }

    public int getRentStoreIconId() {
        return rentStoreIconId;
    }

    public double getRentStoreLatitude() {
        return rentStoreLatitude;
    }

    public double getRentStoreLongitude() {
        return rentStoreLongitude;
    }

    public String getRentStoreName() {
        return rentStoreName;
    }

    public String getRentStoreTel() {
        return rentStoreTel;
    }

    public String getRentSysBarcode() {
        return rentSysBarcode;
    }

    public String getRenterName() {
        return renterName;
    }

    public String getRenterPhoneAreaCode() {
        return renterPhoneAreaCode;
    }

    public String getRenterPhoneNumber() {
        return renterPhoneNumber;
    }

    public String getRentingEndTimeStr() {
        return rentingEndTimeStr;
    }

    public String getRentingStartTimeStr() {
        return rentingStartTimeStr;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getUnUsedDiscountDesc() {
        return unUsedDiscountDesc;
    }

    /**
     * Returns true for both a null list and a list with no entries; testing for null first avoids
     * a NullPointerException from calling isEmpty on null. Example: discountList = null gives
     * true, an empty list gives true, a list holding one DiscountInfoEntity gives false.
     */
    public boolean isDiscountListEmpty(){

        return discountList == null || discountList.isEmpty();
    }

    /**
     * Setters overwrite the field with no checks, so null strings, negative amounts or
     * out-of-range coordinates are stored as given.
     */
    public void setAccountingRuleUrl(String accountingRuleUrl) {
        this.accountingRuleUrl = accountingRuleUrl;
    }

    public void setAssetsNo(String assetsNo) {
        this.assetsNo = assetsNo;
    }

    public void setBillingMode(String billingMode) {
        this.billingMode = billingMode;
    }

    public void setBreachAmount(double breachAmount) {
        this.breachAmount = breachAmount;
    }

    public void setConsumptionAmount(double consumptionAmount) {
        this.consumptionAmount = consumptionAmount;
    }

    public void setCostTimes(String costTimes) {
        this.costTimes = costTimes;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setDepositAmount(double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setDepositReturnAmount(double depositReturnAmount) {
        this.depositReturnAmount = depositReturnAmount;
    }

    public void setDepositReturnTimeStr(String depositReturnTimeStr) {
        this.depositReturnTimeStr = depositReturnTimeStr;
    }

    public void setDepositReturnType(String depositReturnType) {
        this.depositReturnType = depositReturnType;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later edits to that list show up here;
     * passing null makes isDiscountListEmpty return true.
     */
    public void setDiscountList(List<DiscountInfoEntity> discountList) {
        this.discountList = discountList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public void setOverTimes(String overTimes) {
        this.overTimes = overTimes;
    }

    public void setOvertimeAmount(double overtimeAmount) {
        this.overtimeAmount = overtimeAmount;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundFee(double refundFee) {
        this.refundFee = refundFee;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundTimeStr(String refundTimeStr) {
        this.refundTimeStr = refundTimeStr;
    }

    public void setRemainingPaySecond(int remainingPaySecond) {
        this.remainingPaySecond = remainingPaySecond;
    }

    public void setRemainingVerificationSecond(int remainingVerificationSecond) {
        this.remainingVerificationSecond = remainingVerificationSecond;
    }

    public void setRentAmountStr(String rentAmountStr) {
        this.rentAmountStr = rentAmountStr;
    }

    public void setRentAmountUnit(String rentAmountUnit) {
        this.rentAmountUnit = rentAmountUnit;
    }

    public void setRentItemName(String rentItemName) {
        this.rentItemName = rentItemName;
    }

    public void setRentNum(int rentNum) {
        this.rentNum = rentNum;
    }

    public void setRentStoreAddress(String rentStoreAddress) {
        this.rentStoreAddress = rentStoreAddress;
    }

    public void setRentStoreIconId(int rentStoreIconId) {
        this.rentStoreIconId = rentStoreIconId;
    }

    public void setRentStoreLatitude(double rentStoreLatitude) {
        this.rentStoreLatitude = rentStoreLatitude;
    }

    public void setRentStoreLongitude(double rentStoreLongitude) {
        this.rentStoreLongitude = rentStoreLongitude;
    }

    public void setRentStoreName(String rentStoreName) {
        this.rentStoreName = rentStoreName;
    }

    public void setRentStoreTel(String rentStoreTel) {
        this.rentStoreTel = rentStoreTel;
    }

    public void setRentSysBarcode(String rentSysBarcode) {
        this.rentSysBarcode = rentSysBarcode;
    }

    public void setRenterName(String renterName) {
        this.renterName = renterName;
    }

    public void setRenterPhoneAreaCode(String renterPhoneAreaCode) {
        this.renterPhoneAreaCode = renterPhoneAreaCode;
    }

    public void setRenterPhoneNumber(String renterPhoneNumber) {
        this.renterPhoneNumber = renterPhoneNumber;
    }

    public void setRentingEndTimeStr(String rentingEndTimeStr) {
        this.rentingEndTimeStr = rentingEndTimeStr;
    }

    public void setRentingStartTimeStr(String rentingStartTimeStr) {
        this.rentingStartTimeStr = rentingStartTimeStr;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUnUsedDiscountDesc(String unUsedDiscountDesc) {
        this.unUsedDiscountDesc = unUsedDiscountDesc;
    }

    /**
     * One discount line on the order: a title, a numeric amount and a separate text form of that
     * amount. The number and the text are independent fields, so either can be set without the
     * other.
     */
    public static class DiscountInfoEntity {

        private String benefitsTitle;
        /**
         * 0.0 when unset.
         */
        private double discountAmount;
        private String discountAmountDesc;

        /**
         * Accessors read and write the three fields directly with no checks.
         */
        public String getBenefitsTitle() {
            return benefitsTitle;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public String getDiscountAmountDesc() {
            return discountAmountDesc;
        }

        public void setBenefitsTitle(String benefitsTitle) {
            this.benefitsTitle = benefitsTitle;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDiscountAmountDesc(String discountAmountDesc) {
            this.discountAmountDesc = discountAmountDesc;
        }

    }
}
