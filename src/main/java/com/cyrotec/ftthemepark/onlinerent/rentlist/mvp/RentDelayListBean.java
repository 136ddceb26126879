/*
 * Holds one entry of the delayed rental list: price strings, id, parkId, a numeric status with its
 * display text, and tags. Unlike RentListBean, it has no item name or picture, and its status
 * fields start at 0 and null instead of preset defaults.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.mvp;

import java.util.List;

public class RentDelayListBean {
    /**
     * dayPrice : ￥32.8（日）
     * hourPrice : ￥99.2（小时）
     * id : 0
     * parkId : 0
     * status : 0
     * statusStr : string
     * tagList : [{"tagName":"string","tagColor":"string"}]
     */

    private String dayPrice;
    /**
     * Prices are stored as formatted text, as in the example above, and are never parsed here.
     */
    private String hourPrice;
    private long id;
    private int parkId;
    private int status;
    private String statusStr;
    /**
     * Null until set; the tag type is shared with RentListBean.
     */
    private List<RentTagBean> tagList;

    public String getDayPrice() {
        return dayPrice;
    }

    public String getHourPrice() {
        return hourPrice;
    }

    public long getId() {
        return id;
    }

    public int getParkId() {
        return parkId;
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

    public void setDayPrice(String dayPrice) {
        this.dayPrice = dayPrice;
    }

    public void setHourPrice(String hourPrice) {
        this.hourPrice = hourPrice;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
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
