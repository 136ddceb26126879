/*
 * Immutable event carrying a non-zero result code and its message. Both are set in the constructor
 * and read only through getters.
 */
package com.cyrotec.ftthemepark.socketprotocol.receive;

/**
 * 推送下来的钱包长连接结果里 result 不为 0 时的错误事件（EventBus）：结果码与说明。
 */
public class TcpErrMessageBean {

    private final int type;
    private final String message;

    public TcpErrMessageBean(int type, String message) {
        this.type = type;
        this.message = message;
    }

    /** 结果码（非 0） */
    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
