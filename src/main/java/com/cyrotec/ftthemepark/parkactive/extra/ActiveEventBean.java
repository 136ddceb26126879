/*
 * Mutable holder pairing an activity's name with its URL. The constructor takes the URL first and
 * the name second.
 */
package com.cyrotec.ftthemepark.parkactive.extra;

public class ActiveEventBean {

    private String actName;
    private String actUrl;

    public ActiveEventBean(String actUrl,String actName) {
        this.actUrl = actUrl;
        this.actName = actName;
    }

    public String getActName() {
        return actName;
    }

    public String getActUrl() {
        return actUrl;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }
}
