/*
 * Plain data holder for a dining store's online info as returned by the online info endpoint: park
 * id, store code and title, with getters and setters only.
 */
package com.cyrotec.ftthemepark.delifooddetail.mvp;

public class DeliFoodOnlineInfoBean {

    private int parkId;
    private String storeCode;
    private String title;

    public int getParkId() {
        return parkId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTitle() {
        return title;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
