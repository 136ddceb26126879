/*
 * Holds a message record as plain fields, each with a getter and a setter and no other logic. The
 * fields are a name, a description, picture and H5 addresses, a client URL, jump and type ints, an
 * input time string, a unique storage tag and a viewed flag. Unset strings read back as null and
 * unset ints as 0.
 */
package com.cyrotec.ftthemepark.message.mvp;

public class PublicOldMessageBean {

    private String name;
    private int jumpType;
    private String clientUrl;
    private String h5Url;
    private String description;
    private String picUrl;
    /**
     * Kept as raw text; nothing here parses or formats it.
     */
    private String inputTime;
    private int type;
    /**
     * Stored and returned unchanged; no method here checks it for uniqueness.
     */
    private String uniqueStorageTag;
    /**
     * The boolean field is named isViewed, so its accessors are isViewed and setViewed.
     */
    private boolean isViewed;

    public String getClientUrl() {
        return clientUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getInputTime() {
        return inputTime;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getType() {
        return type;
    }

    public String getUniqueStorageTag() {
        return uniqueStorageTag;
    }

    public boolean isViewed() {
        return isViewed;
    }

    public void setClientUrl(String clientUrl) {
        this.clientUrl = clientUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniqueStorageTag(String uniqueStorageTag) {
        this.uniqueStorageTag = uniqueStorageTag;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }
}
