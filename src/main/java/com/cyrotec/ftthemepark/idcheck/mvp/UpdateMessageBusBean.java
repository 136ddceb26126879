/*
 * Bundles a true name, an ID card type and an ID card number in public mutable fields that the
 * constructor sets together.
 */
package com.cyrotec.ftthemepark.idcheck.mvp;

public class UpdateMessageBusBean {

    public String trueName;
    public int idCardType;
    public String idCardNum;

    public UpdateMessageBusBean(String trueName, int idCardType, String idCardNum) {
        this.trueName = trueName;
        this.idCardType = idCardType;
        this.idCardNum = idCardNum;
    }
}
