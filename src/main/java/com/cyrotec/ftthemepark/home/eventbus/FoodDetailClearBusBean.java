package com.cyrotec.ftthemepark.home.eventbus;

/**
 * @Description : 美食详情清除页面数据
 */
public class FoodDetailClearBusBean {
}
