/*
 * Event that carries a scanned or typed code to EventBus subscribers.
 */
package com.cyrotec.ftthemepark.wallet.scan.eventbus;

/**
 * EventBus传递消息的封装类
 *
 */

public class ScanResultBusBean {

    public String code;

    public ScanResultBusBean(String code) {
        this.code = code;
    }
}
