/*
 * Holds the basic data of an order to pay: its id, client type, order category and chosen coupon
 * id, read and written through plain getters and setters.
 */
package com.cyrotec.ftthemepark.pay.mvp;

/**
 * Description ：支付基本信息
 */

public class PayOrderBean {

    private String orderId;
    private int clientEnum;
    private int orderCategory;
    /**
     * A primitive int, so an unset coupon reads as 0 rather than null.
     */
    private int couponId;

    /**
     * 客户端类型
     */
    public int getClientEnum() {
        return clientEnum;
    }

    public void setClientEnum(int clientEnum) {
        this.clientEnum = clientEnum;
    }

    /**
     * 订单类型
     */
    public int getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(int orderCategory) {
        this.orderCategory = orderCategory;
    }

    /**
     * 优惠券Id
     */
    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
