/*
 * Holds the detail of a single booking order as plain mutable state: customer identity and
 * contact, park and item, persons and price, coupon and discount lines, payment, refund data and
 * the seconds left to pay. Every field is private and reached only through a matching getter and
 * setter with no checks, so unset strings read as null and unset numbers as 0. Two fields keep a
 * suffix in their names that their accessors drop.
 */
package com.cyrotec.ftthemepark.order.orderdetail.mvp;

import java.util.List;

public class BookingDetailBean {

	/**
	 * Exposed as getBookingTimeStr and setBookingTimeStr; anything that maps by field name sees
	 * bookingTimeStrV538 instead.
	 */
	private String bookingTimeStrV538;
	/**
	 * Amounts are stored as received; nothing here relates couponAmount, price, payAmount or
	 * refundAmount to each other.
	 */
	private double couponAmount;
	private String couponName;
	private String createTime;
	private String customerFullName;
	private String customerName;
	/**
	 * Discount lines reuse the ticket detail's DiscountListEntity type rather than a
	 * booking-specific one.
	 */
	private List<TicketDetailBean.DiscountListEntity> discountList;
	/**
	 * idCardNo and idCardNumber are independent fields with separate accessors; setting one leaves
	 * the other unchanged.
	 */
	private String idCardNo;
	private String idCardNumber;
	private int idCardType;
	/**
	 * The numeric status and its display text itemBookingStatusStr are set separately, so nothing
	 * keeps them in step.
	 */
	private int itemBookingStatus;
	private String itemBookingStatusStr;
	private String orderId;
	/**
	 * Read and written as parkItemName; the V526 suffix survives only in the field name.
	 */
	private String parkItemNameV526;
	private String parkName;
	private double payAmount;
	private String payModeName;
	private String payTime;
	private int persons;
	private String phoneAreaCode;
	private String phoneNumber;
	private double price;
	private double refundAmount;
	private String refundContent;
	private String refundRemark;
	private String refundTime;
	/**
	 * Whole seconds remaining for payment; defaults to 0 until set.
	 */
	private int remainingPaySecond;

	public String getBookingTimeStr() {
		return bookingTimeStrV538;
	}

	public double getCouponAmount() {
		return couponAmount;
	}

	public String getCouponName() {
		return couponName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCustomerFullName() {
		return customerFullName;
	}

	public String getCustomerName() {
		return customerName;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller show up in this bean; null
	 * until setDiscountList runs.
	 */
	public List<TicketDetailBean.DiscountListEntity> getDiscountList() {
		return discountList;
	}

	public String getIdCardNo() {
		return idCardNo;
	}

	public String getIdCardNumber() {
		return idCardNumber;
	}

	public int getIdCardType() {
		return idCardType;
	}

	public int getItemBookingStatus() {
		return itemBookingStatus;
	}

	public String getItemBookingStatusStr() {
		return itemBookingStatusStr;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getParkItemName() {
		return parkItemNameV526;
	}

	public String getParkName() {
		return parkName;
	}

	public double getPayAmount() {
		return payAmount;
	}

	public String getPayModeName() {
		return payModeName;
	}

	public String getPayTime() {
		return payTime;
	}

	public int getPersons() {
		return persons;
	}

	public String getPhoneAreaCode() {
		return phoneAreaCode;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public double getPrice() {
		return price;
	}

	public double getRefundAmount() {
		return refundAmount;
	}

	public String getRefundContent() {
		return refundContent;
	}

	public String getRefundRemark() {
		return refundRemark;
	}

	public String getRefundTime() {
		return refundTime;
	}

	public int getRemainingPaySecond() {
		return remainingPaySecond;
	}

	/**
	 * Writes the suffixed field bookingTimeStrV538.
	 */
	public void setBookingTimeStr(String bookingTimeStr) {
		this.bookingTimeStrV538 = bookingTimeStr;
	}

	public void setCouponAmount(double couponAmount) {
		this.couponAmount = couponAmount;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCustomerFullName(String customerFullName) {
		this.customerFullName = customerFullName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	/**
	 * Keeps the caller's list reference rather than a copy.
	 */
	public void setDiscountList(List<TicketDetailBean.DiscountListEntity> discountList) {
		this.discountList = discountList;
	}

	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}

	public void setIdCardNumber(String idCardNumber) {
		this.idCardNumber = idCardNumber;
	}

	public void setIdCardType(int idCardType) {
		this.idCardType = idCardType;
	}

	public void setItemBookingStatus(int itemBookingStatus) {
		this.itemBookingStatus = itemBookingStatus;
	}

	public void setItemBookingStatusStr(String itemBookingStatusStr) {
		this.itemBookingStatusStr = itemBookingStatusStr;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * Writes the suffixed field parkItemNameV526.
	 */
	public void setParkItemName(String parkItemName) {
		this.parkItemNameV526 = parkItemName;
	}

	public void setParkName(String parkName) {
		this.parkName = parkName;
	}

	public void setPayAmount(double payAmount) {
		this.payAmount = payAmount;
	}

	public void setPayModeName(String payModeName) {
		this.payModeName = payModeName;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public void setPersons(int persons) {
		this.persons = persons;
	}

	public void setPhoneAreaCode(String phoneAreaCode) {
		this.phoneAreaCode = phoneAreaCode;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setRefundAmount(double refundAmount) {
		this.refundAmount = refundAmount;
	}

	public void setRefundContent(String refundContent) {
		this.refundContent = refundContent;
	}

	public void setRefundRemark(String refundRemark) {
		this.refundRemark = refundRemark;
	}

	public void setRefundTime(String refundTime) {
		this.refundTime = refundTime;
	}

	/**
	 * No range check: a negative count is stored as given.
	 */
	public void setRemainingPaySecond(int remainingPaySecond) {
		this.remainingPaySecond = remainingPaySecond;
	}
}
