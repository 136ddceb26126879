/*
 * Result of building a rent order. It carries the order id and category that reach the view
 * through showOrderResult, plus a flag that says whether an unpaid order already exists.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder.mvp;

public class RentBuildOrderResultBean {

    private int orderCategory;
    private String orderId;
    private boolean existsUnPaidOrder;

    public int getOrderCategory() {
        return orderCategory;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isExistsUnPaidOrder() {
        return existsUnPaidOrder;
    }

    public void setExistsUnPaidOrder(boolean existsUnPaidOrder) {
        this.existsUnPaidOrder = existsUnPaidOrder;
    }

    public void setOrderCategory(int orderCategory) {
        this.orderCategory = orderCategory;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
