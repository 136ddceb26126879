package com.cyrotec.ftthemepark.home.eventbus;

/**
 * @Description :停车余额充值成功，需要更新我的停车背景
 */

public class RefreshParkingAccoutBean {
}
