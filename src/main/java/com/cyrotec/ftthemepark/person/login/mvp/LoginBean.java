/*
 * Holds the account data returned by the login requests (id, phone area code and number, token,
 * user id and a new-account flag). The presenter receives it and hands it to the view callbacks.
 */
package com.cyrotec.ftthemepark.person.login.mvp;

public class LoginBean {

    /**
     * id : 0
     * phoneAreaCode : String
     * phone : String
     * token : String
     */

    private int id;
    private String phoneAreaCode;
    private String phone;
    private String token;
    private String userId;
    private boolean isNew;

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the new-account flag as received. It stays false unless code writes the field
     * directly, since no setter exists for it.
     */
    public boolean isNew() {
        return isNew;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
