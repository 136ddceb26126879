/*
 * Immutable wrapper carrying one code string, set only through the constructor and read with
 * getCode.
 */
package com.cyrotec.ftthemepark.person.login.mvp;

/**
 * @Description 微信授权返回的 code
 */
public class WeChatResultBusBean {

    private String code;

    public WeChatResultBusBean(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
