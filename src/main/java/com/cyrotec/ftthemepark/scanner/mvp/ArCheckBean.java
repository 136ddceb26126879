/*
 * Response body of the AR key check; ScanPresenter forwards its h5Url to showH5Page.
 */
package com.cyrotec.ftthemepark.scanner.mvp;

public class ArCheckBean {


    /**
     * h5Url : string
     */

    String h5Url;

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
