/*
 * Carries the result of a face upload, a file URL and a verification flag, which the view reads
 * after the presenter casts the response.
 */
package com.cyrotec.ftthemepark.facerecognition.mvp;

public class UploadFaceBean {

    private String fileUrl;
    private boolean isVerification;

    public String getFileUrl() {
        return fileUrl;
    }

    public boolean isVerification() {
        return isVerification;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setVerification(boolean verification) {
        isVerification = verification;
    }
}
