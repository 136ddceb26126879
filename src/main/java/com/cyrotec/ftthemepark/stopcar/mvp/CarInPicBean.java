/*
 * Holds the picture result that StopCarPresenterImpl.loadPicture receives, as Base64 text and as a
 * URL, and that presenter passes it unchanged to the view's showCarInPic.
 */
package com.cyrotec.ftthemepark.stopcar.mvp;

public class CarInPicBean {

    /**
     * base64Image : string
     * pictureUrl : string
     */

    private String base64Image;
    private String pictureUrl;

    public String getBase64Image() {
        return base64Image;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
