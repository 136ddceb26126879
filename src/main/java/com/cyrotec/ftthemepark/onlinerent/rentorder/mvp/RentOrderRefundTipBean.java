/*
 * Carries the refund tip shown before a refund: a message and a phone number, both null until set.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder.mvp;

/**
 * 退单提示语
 */
public class RentOrderRefundTipBean {

    private String phoneNumber;
    private String tip;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getTip() {
        return tip;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
