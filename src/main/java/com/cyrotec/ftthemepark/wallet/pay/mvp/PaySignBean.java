/*
 * Mutable data holder for a payment type code and two signature strings, rsaSign and sign; its
 * setters perform no checks.
 */
package com.cyrotec.ftthemepark.wallet.pay.mvp;

public class PaySignBean {

    private int payType;
    private String rsaSign;
    private String sign;

    public int getPayType() {
        return payType;
    }

    public String getRsaSign() {
        return rsaSign;
    }

    public String getSign() {
        return sign;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRsaSign(String rsaSign) {
        this.rsaSign = rsaSign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
