/*
 * One printable photo tile of an order, parsed from JSON by Gson through objectFromData and handed
 * in a list to PrintAlbumFragment. Gson fills fields by their exact names, so photoFramUrl is only
 * filled from a JSON key spelled the same way. The fragment reads id to open that photo's code
 * page.
 */
package com.cyrotec.ftthemepark.album.printalbum.mvp;

import com.google.gson.Gson;

public class PrintAlbumBean {

    /**
     * Converted with String.valueOf when passed to DownMyPhotoCodeActivity, so an id of 42 is sent
     * as "42".
     */
    private int id;
    private String photoCode;
    private String photoThumbnailUrl;
    private String itemName;
    private String photoFramUrl;
    private String photoUrl;
    private String frameThumbnailUrl;

    public static PrintAlbumBean objectFromData(String str) {

        // Builds a new Gson on every call; null input gives null.
        return new Gson().fromJson(str, PrintAlbumBean.class);
    }

    public String getFrameThumbnailUrl() {
        return frameThumbnailUrl;
    }

    public int getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPhotoCode() {
        return photoCode;
    }

    public String getPhotoFramUrl() {
        return photoFramUrl;
    }

    public String getPhotoThumbnailUrl() {
        return photoThumbnailUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setFrameThumbnailUrl(String frameThumbnailUrl) {
        this.frameThumbnailUrl = frameThumbnailUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setPhotoCode(String photoCode) {
        this.photoCode = photoCode;
    }

    public void setPhotoFramUrl(String photoFramUrl) {
        this.photoFramUrl = photoFramUrl;
    }

    public void setPhotoThumbnailUrl(String photoThumbnailUrl) {
        this.photoThumbnailUrl = photoThumbnailUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
