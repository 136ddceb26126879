package com.cyrotec.ftthemepark.home.eventbus;

/**
 * @Description : 收藏状态变化，通知刷新收藏列表
 */
public class CollectionBusBean {
}
