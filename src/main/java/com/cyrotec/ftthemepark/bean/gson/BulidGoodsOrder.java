/*
 * Request data for a goods order: park and customer ids, a dispatch way code, a dispatch space id,
 * and one GoodsOrderInfoBean per goods entry giving a person count and a goods detail id. It has
 * only getters and setters and checks nothing.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

public class BulidGoodsOrder {

    /**
     * Field names start with a capital letter, except goodsOrderInfo; the setters shadow them with
     * parameters of the same name, so each assignment needs this.
     */
    private String ParkId;
    private String CustId;
    private int DispatchWay;
    private String DispatchSpaceId;

    private List<GoodsOrderInfoBean> goodsOrderInfo;

    public String getParkId() {
        return ParkId;
    }

    public void setParkId(String ParkId) {
        this.ParkId = ParkId;
    }

    public String getCustId() {
        return CustId;
    }

    public void setCustId(String CustId) {
        this.CustId = CustId;
    }

    public int getDispatchWay() {
        return DispatchWay;
    }

    public void setDispatchWay(int DispatchWay) {
        this.DispatchWay = DispatchWay;
    }

    public String getDispatchSpaceId() {
        return DispatchSpaceId;
    }

    public void setDispatchSpaceId(String DispatchSpaceId) {
        this.DispatchSpaceId = DispatchSpaceId;
    }

    public List<GoodsOrderInfoBean> getGoodsOrderInfo() {
        return goodsOrderInfo;
    }

    public void setGoodsOrderInfo(List<GoodsOrderInfoBean> goodsOrderInfo) {
        this.goodsOrderInfo = goodsOrderInfo;
    }

    public static class GoodsOrderInfoBean {
        /**
         * Stored as an int here, while TicketOrderBean.CustInfoBean keeps Persons as a String.
         */
        private int Persons;
        private String GoodsDetailId;

        public int getPersons() {
            return Persons;
        }

        public void setPersons(int Persons) {
            this.Persons = Persons;
        }

        public String getGoodsDetailId() {
            return GoodsDetailId;
        }

        public void setGoodsDetailId(String GoodsDetailId) {
            this.GoodsDetailId = GoodsDetailId;
        }
    }
}
