/*
 * Holds one message as returned by MessageApi.getPersonMessageList: display text, a push time
 * string, jump targets and two flags that PersonMessageAdapter reads. hasViewed toggles the unread
 * marker, and showImageStyle picks the image row layout that loads picUrl. Apart from
 * getExtrasData, every accessor is a plain get or set of its field.
 */
package com.cyrotec.ftthemepark.message.mvp;

public class PersonMessageBean {

    private String id;
    private String alert;
    private String title;
    private String batchNo;
    private String category;
    private int jumpMode;
    private String h5Url;
    /**
     * Kept as preformatted text and shown unchanged by the adapter, unlike PublicMessageBean's
     * time.
     */
    private String pushTimeStr;
    private boolean hasViewed;
    /**
     * True selects TYPE_IMAGE in PersonMessageAdapter, which then loads picUrl into the picture.
     */
    private boolean showImageStyle;
    private String appRoute;
    private String picUrl;
    private PersonDataEntity extrasData;

    private String objectId;

    public String getAlert() {
        return alert;
    }

    public String getAppRoute() {
        return appRoute;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getCategory() {
        return category;
    }

    public PersonDataEntity getExtrasData() {
        // Never returns null: a missing extrasData yields a new empty PersonDataEntity that is not
        // stored, so setters called on it are lost and each call returns a different object.
        if(extrasData == null){
            return new PersonDataEntity();
        }
        return extrasData;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getId() {
        return id;
    }

    public int getJumpMode() {
        return jumpMode;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPushTimeStr() {
        return pushTimeStr;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasViewed() {
        return hasViewed;
    }

    public boolean isShowImageStyle() {
        return showImageStyle;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setAppRoute(String appRoute) {
        this.appRoute = appRoute;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setExtrasData(PersonDataEntity extrasData) {
        this.extrasData = extrasData;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setHasViewed(boolean hasViewed) {
        this.hasViewed = hasViewed;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJumpMode(int jumpMode) {
        this.jumpMode = jumpMode;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPushTimeStr(String pushTimeStr) {
        this.pushTimeStr = pushTimeStr;
    }

    public void setShowImageStyle(boolean showImageStyle) {
        this.showImageStyle = showImageStyle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Nested extras with a park id string and an int person value; a fresh instance has parkId
     * null and person 0.
     */
    public static class PersonDataEntity {

        private String parkId;
        private int person;

        public String getParkId() {
            return parkId;
        }

        public int getPerson() {
            return person;
        }

        public void setParkId(String parkId) {
            this.parkId = parkId;
        }

        public void setPerson(int person) {
            this.person = person;
        }
    }
}
