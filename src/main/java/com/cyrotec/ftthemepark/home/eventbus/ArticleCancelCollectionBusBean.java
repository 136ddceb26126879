package com.cyrotec.ftthemepark.home.eventbus;

/**
 * @Description : 画册页面取消收藏通知
 */
public class ArticleCancelCollectionBusBean {
}
