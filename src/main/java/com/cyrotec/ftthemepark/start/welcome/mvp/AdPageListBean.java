/*
 * Holds one ad-page entry as plain state: string fields for park name, owner type name, link and
 * picture URLs plus res3 and res4, int ids and ordering values, and two display flags, each
 * reached through a matching getter and setter with no checks or conversions.
 */
package com.cyrotec.ftthemepark.start.welcome.mvp;

/**
 * @Description: 广告页
 */
public class AdPageListBean {

    private String assignedParkParkName;
    private String assignedPicOwnerTypeTypeName;
    /**
     * Primitive ints here and below default to 0 when never set, so a stored 0 cannot be told
     * apart from an absent value.
     */
    private int category;
    private int id;
    /**
     * These two flags default to false; their accessors are named isIsShowDelete/setIsShowDelete
     * and isIsShowEdit/setIsShowEdit, so a bean-style property derived from them is isShowDelete
     * or isShowEdit, matching the field names.
     */
    private boolean isShowDelete;
    private boolean isShowEdit;
    /**
     * linkUrl and picUrl stay null until set, and nothing in this class checks their format.
     */
    private String linkUrl;
    private int ownerId;
    private int parkId;
    private String picUrl;
    private String res3;
    private String res4;
    /**
     * Only stored here; no sorting by seq happens in this class.
     */
    private int seq;
    private int typeId;

    public String getAssignedParkParkName() {
        return assignedParkParkName;
    }

    public String getAssignedPicOwnerTypeTypeName() {
        return assignedPicOwnerTypeTypeName;
    }

    public int getCategory() {
        return category;
    }

    public int getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getParkId() {
        return parkId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRes3() {
        return res3;
    }

    public String getRes4() {
        return res4;
    }

    public int getSeq() {
        return seq;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isIsShowDelete() {
        return isShowDelete;
    }

    public boolean isIsShowEdit() {
        return isShowEdit;
    }

    public void setAssignedParkParkName(String assignedParkParkName) {
        this.assignedParkParkName = assignedParkParkName;
    }

    public void setAssignedPicOwnerTypeTypeName(String assignedPicOwnerTypeTypeName) {
        this.assignedPicOwnerTypeTypeName = assignedPicOwnerTypeTypeName;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsShowDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
    }

    public void setIsShowEdit(boolean isShowEdit) {
        this.isShowEdit = isShowEdit;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRes3(String res3) {
        this.res3 = res3;
    }

    public void setRes4(String res4) {
        this.res4 = res4;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
