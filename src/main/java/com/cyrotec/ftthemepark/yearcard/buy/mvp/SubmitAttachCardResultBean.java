/*
 * Result of an attach-card submission, which the view receives through showAttachCardResult. It
 * reports whether an unpaid order already exists, plus an order id and an int order category.
 */
package com.cyrotec.ftthemepark.yearcard.buy.mvp;

import com.google.gson.Gson;

public class SubmitAttachCardResultBean {

    private boolean existsUnPaidOrder;
    private String orderId;
    private int orderCategory;
    public static SubmitAttachCardResultBean objectFromData(String str) {

        // Builds a new Gson on every call and matches JSON keys to field names. Missing keys leave
        // false, null or 0, and a null string gives null.
        return new Gson().fromJson(str, SubmitAttachCardResultBean.class);
    }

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
