/*
 * Read-only holder of a peer's name, ID card number and phone; with no setters or constructor,
 * only reflection can fill them.
 */
package com.cyrotec.ftthemepark.peer.mvp;

/**
 * 同行人详情
 */

public class PeerDetailBean {
    private String name;
    private String idCard;
    private String phone;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPhone() {
        return phone;
    }
}
