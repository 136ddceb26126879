package com.cyrotec.ftthemepark.home.eventbus;

/**
 * @Description : 刷新首页收藏提醒
 */
public class UpdateHomeCollectionBusBean {
}
