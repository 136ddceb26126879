package com.cyrotec.ftthemepark.home.eventbus;

/**
 * 线路图方案 eventbus收发
 */

public class AllImgScreenBusBean {
}
