/*
 * Event object carrying an order id, which stays null until assigned.
 */
package com.cyrotec.ftthemepark.bean.event;

/**
 * 下单成功后发布的事件
 */

public class OrderEvent
{
    public String  orderId;
}
