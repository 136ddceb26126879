/*
 * Plain data holder for a user's level, ID card number and type, phone area code and number, and
 * real name, with a getter and setter per field.
 */
package com.cyrotec.ftthemepark.profession.mvp;

import com.google.gson.Gson;

public class UserInfoBean {

    /**
     * "currentLevel": 0,
     * "idCard": "string",
     * "idCardType": 0,
     * "phoneAreaCode": "string",
     * "phoneNumber": "string",
     * "trueName": "string"
     */

    int currentLevel;
    String idCard;
    int idCardType;
    String phoneAreaCode;
    String phoneNumber;
    String trueName;

    public int getCurrentLevel() {
        return currentLevel;
    }

    public String getIdCard() {
        return idCard;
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

    public String getTrueName() {
        return trueName;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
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

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }


    @Override
    public String toString() {
        // Gson writes the fields under their Java names, matching the keys listed above; by
        // default Gson leaves out null strings, and ints never set appear as 0. A new Gson is
        // built on every call.
        return new Gson().toJson(this);
    }
}
