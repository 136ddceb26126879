/*
 * Holds custId, code and phone from the send-code response payload, which the presenter casts to
 * this type and passes to onSendCodeSuccess; it has getters and setters only.
 */
package com.cyrotec.ftthemepark.person.verification.mvp;

public class ValidBean {
       private String custId;
    private String code;
    private String phone;

    public String getCode() {
        return code;
    }

    public String getCustId() {
        return custId;
    }

    public String getPhone() {
        return phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
