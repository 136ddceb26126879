/*
 * Event payload carrying the id of an order that was deleted.
 */
package com.cyrotec.ftthemepark.order.eventbus;

public class OrderDeleteBusBean {

    public String orderId;

    public OrderDeleteBusBean(String orderId) {
        this.orderId = orderId;
    }
}
