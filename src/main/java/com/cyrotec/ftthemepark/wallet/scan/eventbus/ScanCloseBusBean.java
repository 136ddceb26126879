package com.cyrotec.ftthemepark.wallet.scan.eventbus;

/**
 * 关闭扫码界面的事件
 *
 */
public class ScanCloseBusBean {
}
