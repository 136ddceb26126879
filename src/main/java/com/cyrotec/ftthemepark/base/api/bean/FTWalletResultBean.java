/*
 * Wallet reply wrapper with a code, a message and typed data, all read-only.
 */
package com.cyrotec.ftthemepark.base.api.bean;

/**
 * 钱包接口的返回数据：code 为 0 时成功
 */
public class FTWalletResultBean<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
