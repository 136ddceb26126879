/*
 * Holds an upload response, made of a result flag and the returned photo URL; on success
 * UploadPresenterImpl passes that URL to the view.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp;

public class UploadImgBean {

    /**
     * result : true
     */

    private boolean result;
    private String photoWebUrl;

    public String getPhotoWebUrl() {
        return photoWebUrl;
    }

    public boolean isResult() {
        return result;
    }

    public void setPhotoWebUrl(String photoWebUrl) {
        this.photoWebUrl = photoWebUrl;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
