/*
 * Holds an update description and a url from getVersionsDetail; both are strings and read null
 * when absent.
 */
package com.cyrotec.ftthemepark.start.welcome.mvp;

public class WalletVersionsDetailBean {
    private String updateDescription;

    private String url;

    public String getUpdateDescription() {
        return updateDescription;
    }

    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
