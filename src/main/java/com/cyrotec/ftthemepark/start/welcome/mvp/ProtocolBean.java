/*
 * Holds the privacy summary returned by getProtocol: a title, text content, two web links and an
 * int version, each with a plain getter and setter.
 */
package com.cyrotec.ftthemepark.start.welcome.mvp;

public class ProtocolBean {

    private String title;
    private String content;
    /**
     * Stored as a plain string; nothing here checks that it is a valid URL.
     */
    private String h5Url;
    /**
     * Reads 0 when never set.
     */
    private int version;
    private String serviceAgreementUrl;

    public String getContent() {
        return content;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getServiceAgreementUrl() {
        return serviceAgreementUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getVersion() {
        return version;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setServiceAgreementUrl(String serviceAgreementUrl) {
        this.serviceAgreementUrl = serviceAgreementUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
