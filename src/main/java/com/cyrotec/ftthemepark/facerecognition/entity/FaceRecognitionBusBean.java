/*
 * Holds a success flag and a text value, each with a getter and setter; they stay false and null
 * until set.
 */
package com.cyrotec.ftthemepark.facerecognition.entity;

public class FaceRecognitionBusBean {

    private boolean isSuccess;
    private String theContent;

    public String getTheContent(){
        return theContent;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setTheContent(String theContent) {
        this.theContent = theContent;
    }
}
