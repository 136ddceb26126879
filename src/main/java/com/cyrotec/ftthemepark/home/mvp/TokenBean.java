/*
 * Wraps a single token string that can only be read through its getter.
 */
package com.cyrotec.ftthemepark.home.mvp;

/**
 * 刷新后的登录 token
 */

public class TokenBean {

    private String token;

    public String getToken() {
        return token;
    }
}
