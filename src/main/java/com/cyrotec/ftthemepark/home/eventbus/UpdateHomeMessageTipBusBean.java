package com.cyrotec.ftthemepark.home.eventbus;

/**
 * @Description :刷新首页消息提醒
 */
public class UpdateHomeMessageTipBusBean {
}
