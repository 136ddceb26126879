/*
 * Carries the customer's name, phone area code and number, and ID document type and number. The
 * presenter passes these to the view's showCustomerInfo. Only getters and setters are provided,
 * and no value is checked.
 */
package com.cyrotec.ftthemepark.booking.mvp;

@SuppressWarnings("CanBeFinal")
public class CustomerBaseInfoBean {

	private String trueName;
	private String phoneAreaCode;
	private String phoneNumber;
	/**
	 * idCardType holds a numeric code and idCardTypeStr its display text. Nothing in this class
	 * keeps the two in step.
	 */
	private int idCardType;
	private String idCardTypeStr;
	private String idCardNo;

	public String getIdCardNo() {
		return idCardNo;
	}

	public int getIdCardType() {
		return idCardType;
	}

	public String getIdCardTypeStr() {
		return idCardTypeStr;
	}

	public String getPhoneAreaCode() {
		return phoneAreaCode;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getTrueName() {
		return trueName;
	}

	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}

	public void setIdCardType(int idCardType) {
		this.idCardType = idCardType;
	}

	public void setIdCardTypeStr(String idCardTypeStr) {
		this.idCardTypeStr = idCardTypeStr;
	}

	public void setPhoneAreaCode(String phoneAreaCode) {
		this.phoneAreaCode = phoneAreaCode;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}
}
