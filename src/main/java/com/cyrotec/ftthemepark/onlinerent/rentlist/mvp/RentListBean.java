/*
 * Holds one entry of the normal rental list: item identity, prices as formatted strings, a
 * picture, tags and a booking status. Besides plain accessors, it can prepend extra tags and
 * report whether the price for a given pricing mode is missing.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.mvp;

import com.cyrotec.ftthemepark.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RentListBean {

    /**
     * dayPrice : ￥32.8（日）
     * hourPrice : ￥99.2（小时）
     * id : 78850880
     * itemName : 越野车1111
     * parkId : 1
     * tagList : [{"tagColor":"#FFB62C","tagName":"充电"}]
     */

    private String dayPrice;
    private String hourPrice;
    private long id;
    private String itemName;
    private int parkId;
    private String picUrl;
    private List<RentTagBean> tagList;

    /**
     * Status starts at -1 with the text 不可预订 (not bookable), and the item keeps these values until
     * a setter or deserializer writes new ones.
     */
    private int status = -1;
    private String statusStr = "不可预订";

    /**
     * Inserts the given tags at the front and creates the list if it is missing; a null or empty
     * argument changes nothing. Example: existing [A] plus [B, C] gives [B, C, A].
     */
    public void addTagList(List<RentTagBean> tagList){
        if(tagList != null && !tagList.isEmpty()){
            if(this.tagList == null){
                this.tagList = new ArrayList<>();
            }
            this.tagList.addAll(0,tagList);
        }
    }

    public String getDayPrice() {
        return dayPrice;
    }

    public String getHourPrice() {
        return hourPrice;
    }

    public long getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public int getParkId() {
        return parkId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public List<RentTagBean> getTagList() {
        return tagList;
    }

    /**
     * 判断是否是null
     * @param rentPriceType 1 按小时计算 2 按天计算 3 按天小时计算
     * @return
     */
    public boolean isFreePrice(int rentPriceType) {
        // Mode 1 checks only hourPrice, mode 2 checks only dayPrice, and mode 3 needs both to be
        // empty; any other mode returns false. Example: with hourPrice set and dayPrice empty,
        // mode 3 returns false while mode 2 returns true. Emptiness is whatever
        // StringUtils.isEmpty decides.
        if (rentPriceType == 1 && StringUtils.isEmpty(hourPrice)) {
            // 按小时计算
            return true;
        } else if (rentPriceType == 2 && StringUtils.isEmpty(dayPrice)) {
            // 按天计算
            return true;
        } else if (rentPriceType == 3 &&
                StringUtils.isEmpty(hourPrice) &&
                StringUtils.isEmpty(dayPrice)) {
            // 按天、小时计算
            return true;
        }

        return false;
    }

    public void setDayPrice(String dayPrice) {
        this.dayPrice = dayPrice;
    }

    public void setHourPrice(String hourPrice) {
        this.hourPrice = hourPrice;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTagList(List<RentTagBean> tagList) {
        this.tagList = tagList;
    }
}
