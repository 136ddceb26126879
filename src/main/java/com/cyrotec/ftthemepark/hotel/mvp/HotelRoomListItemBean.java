/*
 * Holds one row of the room list returned inside getRoomList's ResultPageBean: an id, name, short
 * description, labels, a default image, two prices and a price code. Its roomInfoId and
 * roomPriceCode are the pair that loadRoomDetail and getRoomDetail take to fetch that room's full
 * detail.
 */
package com.cyrotec.ftthemepark.hotel.mvp;

import java.util.ArrayList;

public class HotelRoomListItemBean {

    /**
     * Sent back as roomInfoId to fetch the detail or pre-order info for this room.
     */
    private int roomInfoId;
    private String name;
    private String shortDesc;
    private ArrayList<String> labels;
    private String defaultImage;
    /**
     * originPrice and vipPrice are primitive doubles and read as 0.0 when absent.
     */
    private double originPrice;
    private double vipPrice;
    /**
     * Kept as an opaque string and sent back unchanged with roomInfoId.
     */
    private String roomPriceCode;

    public String getDefaultImage() {
        return defaultImage;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<String> getLabels() {
        return labels;
    }

    public String getName() {
        return name;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public int getRoomInfoId() {
        return roomInfoId;
    }

    public String getRoomPriceCode() {
        return roomPriceCode;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public void setRoomInfoId(int roomInfoId) {
        this.roomInfoId = roomInfoId;
    }

    public void setRoomPriceCode(String roomPriceCode) {
        this.roomPriceCode = roomPriceCode;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }
}
