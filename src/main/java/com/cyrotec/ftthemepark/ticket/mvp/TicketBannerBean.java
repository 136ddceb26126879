/*
 * Plain data holder for one ticket-page banner advert: its id, name, picture URL, an h5Url and an
 * integer linkType.
 */
package com.cyrotec.ftthemepark.ticket.mvp;

public class TicketBannerBean {

    private int id;
    private String advertiseName;
    private String h5Url;
    /**
     * linkType is a raw int with no named values here, so any meaning of its codes is decided by
     * the code that reads it.
     */
    private int linkType;
    private String picUrl;

    public String getAdvertiseName() {
        return advertiseName;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getId() {
        return id;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setAdvertiseName(String advertiseName) {
        this.advertiseName = advertiseName;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
