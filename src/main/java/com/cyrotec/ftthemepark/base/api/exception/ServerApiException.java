/*
 * Checked exception that keeps a server error code, message and display type. The message is also
 * passed to Exception, so getMessage and getErrMsg return the same text.
 */
package com.cyrotec.ftthemepark.base.api.exception;

/**
 * 自定义异常
 */
public final class ServerApiException extends Exception {

    private final int code;

    /**
     * 错误消息
     */
    private final String errMsg;

    /**
     * 消息展示的类型
     */
    private final int msgShowType;

    public ServerApiException(int code, String errMsg, int msgShowType) {
        super(errMsg);
        this.code = code;
        this.errMsg = errMsg;
        this.msgShowType = msgShowType;
    }

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getMsgShowType() {
        return msgShowType;
    }
}
