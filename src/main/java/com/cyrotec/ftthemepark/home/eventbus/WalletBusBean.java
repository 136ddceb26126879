package com.cyrotec.ftthemepark.home.eventbus;

/**
 * @Description : 通知我的钱包刷新宝石列表
 */

public class WalletBusBean {
}
