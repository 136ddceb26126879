/*
 * Plain data holder for the main rental item detail response: the name, top and location images,
 * renting date text, agreement and notice links with the agreement title, park id and tags.
 * Getters and setters read and write fields directly with no checks or copying, so getTagList
 * returns the very list that was set, and a field never set stays null or 0.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp;

import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentTagBean;

import java.util.List;

/**
 *
 * @描述: 租品详情的实体类
 */

public class RentItemDetailBean {

    /**
     * Item id, of the same long type the API methods take as itemId.
     */
    private long id;
    private String itemName;
    private String topPicUrl;
    private String locationPicUrl;
    /**
     * The date is kept as display text; nothing in this class parses it.
     */
    private String rentingDateStr;
    private String rentingAgreementUrl;
    private String rentingNoticeUrl;
    private String agreementTitle;
    /**
     * Stored as an int, while both RentItemApi methods take parkId as a String, so passing it back
     * to the API needs a conversion.
     */
    private int parkId;
    /**
     * Tags shown for the item; null until a response or setter fills it.
     */
    private List<RentTagBean> tagList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getTopPicUrl() {
        return topPicUrl;
    }

    public void setTopPicUrl(String topPicUrl) {
        this.topPicUrl = topPicUrl;
    }

    public String getLocationPicUrl() {
        return locationPicUrl;
    }

    public void setLocationPicUrl(String locationPicUrl) {
        this.locationPicUrl = locationPicUrl;
    }

    public String getRentingDateStr() {
        return rentingDateStr;
    }

    public void setRentingDateStr(String rentingDateStr) {
        this.rentingDateStr = rentingDateStr;
    }

    public String getRentingAgreementUrl() {
        return rentingAgreementUrl;
    }

    public void setRentingAgreementUrl(String rentingAgreementUrl) {
        this.rentingAgreementUrl = rentingAgreementUrl;
    }

    public String getRentingNoticeUrl() {
        return rentingNoticeUrl;
    }

    public void setRentingNoticeUrl(String rentingNoticeUrl) {
        this.rentingNoticeUrl = rentingNoticeUrl;
    }

    public String getAgreementTitle() {
        return agreementTitle;
    }

    public void setAgreementTitle(String agreementTitle) {
        this.agreementTitle = agreementTitle;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public List<RentTagBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<RentTagBean> tagList) {
        this.tagList = tagList;
    }

}
