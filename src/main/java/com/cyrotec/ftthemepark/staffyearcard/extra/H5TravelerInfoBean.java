/*
 * Holds one traveler's name, phone, phone area code, ID number and ID type, copied from a picked
 * peer. StaffYearCardFragment turns it into JSON with JsonUtils.toJson2 and hands that JSON to the
 * page's traveler callback. It only stores values, with no checks, so nulls from the peer pass
 * straight through into the JSON.
 */
package com.cyrotec.ftthemepark.staffyearcard.extra;

public class H5TravelerInfoBean {
    private String userName;
    private String phone;
    private String phoneAreaCode;
    private String idCard;
    /**
     * Copied as is from the peer entity's ID card type.
     */
    private int idCardType;

    public H5TravelerInfoBean(String userName, String phone, String phoneAreaCode, String idCard, int idCardType) {
        this.userName = userName;
        this.phone = phone;
        this.phoneAreaCode = phoneAreaCode;
        this.idCard = idCard;
        this.idCardType = idCardType;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getIdCardType() {
        return idCardType;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardType(int idCardType) {
        this.idCardType = idCardType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
