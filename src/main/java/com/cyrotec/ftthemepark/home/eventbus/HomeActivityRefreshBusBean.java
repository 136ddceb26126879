package com.cyrotec.ftthemepark.home.eventbus;

/**
 * @Description : 首页城市改变时 eventbus通知事件
 */
public class HomeActivityRefreshBusBean {
}
