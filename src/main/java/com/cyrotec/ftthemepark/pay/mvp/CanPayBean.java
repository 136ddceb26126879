/*
 * Holds the server's answer to a can-pay check: the amount to pay, a status code, a user id and
 * three signature strings, all kept exactly as received.
 */
package com.cyrotec.ftthemepark.pay.mvp;

/**
 * Description : 可支付 实体类
 */

public class CanPayBean {

    /**
     * payAmount : 0
     * rsaSign :
     * sign :
     * signV5 :
     * status : 0
     * userId :
     */

    private float payAmount;
    /**
     * The three signature strings are only stored and returned; nothing here checks or combines
     * them.
     */
    private String rsaSign;
    private String sign;
    private String signV5;
    /**
     * Defaults to 0 when the response omits it, since it is a primitive int.
     */
    private int status;
    private String userId;

    public float getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(float payAmount) {
        this.payAmount = payAmount;
    }

    public String getRsaSign() {
        return rsaSign;
    }

    public void setRsaSign(String rsaSign) {
        this.rsaSign = rsaSign;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSignV5() {
        return signV5;
    }

    public void setSignV5(String signV5) {
        this.signV5 = signV5;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
