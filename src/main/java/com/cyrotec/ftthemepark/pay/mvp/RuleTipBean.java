/*
 * Bean holding a key and one string field, url, which also backs the tips accessors.
 */
package com.cyrotec.ftthemepark.pay.mvp;

public class RuleTipBean {

    String key;

    String url;

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public String getTips() {
        return url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Overwrites url, so getUrl afterwards returns the tips value.
     */
    public void setTips(String tips) {
        this.url = tips;
    }

}
