/*
 * Holds the envelope fields shared by server replies: a message, how it should be shown, a numeric
 * result and a time string. ResultPageBean extends it with the payload, so every paged reply
 * exposes these getters too.
 */
package com.cyrotec.ftthemepark.base.api.bean;

public class BaseResultBean {
    private String message;//描述
    private int msgShowType;//消息显示类型
    private int result;//Http请求状态
    private String time;//时间
    public String getMessage() {
        return message;
    }

    public int getMsgShowType() {
        return msgShowType;
    }

    public int getResult() {
        return result;
    }

    public String getTime() {
        return time;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgShowType(int msgShowType) {
        this.msgShowType = msgShowType;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
