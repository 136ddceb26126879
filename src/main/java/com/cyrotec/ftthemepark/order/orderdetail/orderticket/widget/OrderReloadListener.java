/*
 * Callback that gets the order id when the pay countdown reaches zero.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget;

public interface OrderReloadListener {
    void reloadOrder(String orderId);
}
