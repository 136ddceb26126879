package com.cyrotec.ftthemepark.bean.gson;

/**
 * A kind of thing to rent in the park, with its picture and its page.
 */
public class ExpandRentBean {
    private String itemId;
    private String itemName;
    private String itemUrl;
    private String picUrl;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
