/*
 * Read-only holder of an app ID, a signature and a random value; with no setters, only reflection
 * can fill them.
 */
package com.cyrotec.ftthemepark.person.login.mvp;

/**
 * @Description Mutone 授权签名
 */
public class MutoneAuthSignBean {

    private String appID;
    private String sign;
    private String random;

    public String getAppID() {
        return appID;
    }

    public String getSign() {
        return sign;
    }

    public String getRandom() {
        return random;
    }
}
