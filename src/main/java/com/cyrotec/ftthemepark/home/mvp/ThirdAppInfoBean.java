/*
 * Describes a third-party app by name, scheme URL and H5 web URL as plain string properties,
 * matching the appName, appScheme and h5Url arguments of the home presenter's openThirdApp.
 */
package com.cyrotec.ftthemepark.home.mvp;

public class ThirdAppInfoBean {
    private String appName;
    private String h5Url;
    private String schemaUrl;

    public String getAppName() {
        return appName;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getSchemaUrl() {
        return schemaUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setSchemaUrl(String schemaUrl) {
        this.schemaUrl = schemaUrl;
    }
}
