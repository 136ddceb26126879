package com.cyrotec.ftthemepark.yearcard.renewalcard.mvp;

/**
 * Data holder for the reply to the build-order request, passed unchanged to showBuildOrderResult.
 * It carries an unpaid-order flag, an order category code and the order id.
 */
public class RenewalBuildOrderResultBean {

    private boolean existsUnPaidOrder;
    private int orderCategory;
    private String orderId;

    public boolean isExistsUnPaidOrder() {
        return existsUnPaidOrder;
    }

    public void setExistsUnPaidOrder(boolean existsUnPaidOrder) {
        this.existsUnPaidOrder = existsUnPaidOrder;
    }

    public int getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(int orderCategory) {
        this.orderCategory = orderCategory;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
