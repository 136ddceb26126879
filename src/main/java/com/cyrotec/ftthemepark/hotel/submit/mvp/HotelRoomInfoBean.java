/*
 * Carries room details for the order form: policy text, a check-in link, occupancy limits, display
 * labels and a price per date. Every field is private, with a plain getter and setter and no
 * validation. Unset lists come back null and unset numbers as 0. The getters return the stored
 * lists themselves, so changes made through them change this bean.
 */
package com.cyrotec.ftthemepark.hotel.submit.mvp;

import java.util.ArrayList;

public class HotelRoomInfoBean {

    private String checkInPolicy;
    private String checkInNeedUrl;
    private int allowMaxNumber;
    private String name;
    private String remark;
    private int capacity;
    private ArrayList<String> labels;
    /**
     * One entry per priced date, each holding its own regular price and member price.
     */
    private ArrayList<HotelRoomPriceEntity> priceList;

    public String getCheckInPolicy() {
        return checkInPolicy;
    }

    public String getCheckInNeedUrl() {
        return checkInNeedUrl;
    }

    public int getAllowMaxNumber() {
        return allowMaxNumber;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getCapacity() {
        return capacity;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }

    public ArrayList<HotelRoomPriceEntity> getPriceList() {
        return priceList;
    }

    public void setCheckInPolicy(String checkInPolicy) {
        this.checkInPolicy = checkInPolicy;
    }

    public void setCheckInNeedUrl(String checkInNeedUrl) {
        this.checkInNeedUrl = checkInNeedUrl;
    }

    public void setAllowMaxNumber(int allowMaxNumber) {
        this.allowMaxNumber = allowMaxNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    public void setPriceList(ArrayList<HotelRoomPriceEntity> priceList) {
        this.priceList = priceList;
    }

    /**
     * Price for a single date. The date is kept as a string, so comparing or sorting dates is up
     * to the caller.
     */
    public static class HotelRoomPriceEntity {

        /**
         * Prices are doubles, so sums over several nights follow binary floating-point rules: for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double originPrice;
        private String date;
        private double vipPrice;

        public double getOriginPrice() {
            return originPrice;
        }

        public String getDate() {
            return date;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public void setOriginPrice(double originPrice) {
            this.originPrice = originPrice;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }
    }
}
