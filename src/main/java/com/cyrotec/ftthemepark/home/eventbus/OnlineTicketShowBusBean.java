package com.cyrotec.ftthemepark.home.eventbus;

/**
 * @Description :在线支付成功显示票据
 */

public class OnlineTicketShowBusBean {
}
