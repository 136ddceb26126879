/*
 * A mutable holder for one push message, with nine private fields that are read and written only
 * through their own getters and setters, and with no validation, defaults or derived values.
 */
package com.cyrotec.ftthemepark.jpush.extra;

public class PushOldMessageBean {

    /**
     * clientUrl : 客户端地址
     * displayalert : 消息显示Alert
     * displaysenddate : 消息显示时间
     * displaytitle : 消息显示Title
     * h5Url : H5链接
     * jumpType : 跳转类型
     * msgId : 消息ID
     * picUrl : 图片URL
     * uniqueStorageTag : 唯一标志
     */

    private String clientUrl;
    /**
     * The String fields start as null and stay null until their setter is called, so callers that
     * read them must handle null.
     */
    private String displayalert;
    private String displaysenddate;
    private String displaytitle;
    private String h5Url;
    /**
     * jumpType and msgId are primitive ints, so an unset value reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int jumpType;
    private int msgId;
    private String picUrl;
    private String uniqueStorageTag;

    public String getClientUrl() {
        return clientUrl;
    }

    public String getDisplayalert() {
        return displayalert;
    }

    public String getDisplaysenddate() {
        return displaysenddate;
    }

    public String getDisplaytitle() {
        return displaytitle;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUniqueStorageTag() {
        return uniqueStorageTag;
    }

    public void setClientUrl(String clientUrl) {
        this.clientUrl = clientUrl;
    }

    public void setDisplayalert(String displayalert) {
        this.displayalert = displayalert;
    }

    public void setDisplaysenddate(String displaysenddate) {
        this.displaysenddate = displaysenddate;
    }

    public void setDisplaytitle(String displaytitle) {
        this.displaytitle = displaytitle;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    /**
     * Any int is stored as given; no range of jump types is checked here.
     */
    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setUniqueStorageTag(String uniqueStorageTag) {
        this.uniqueStorageTag = uniqueStorageTag;
    }
}
