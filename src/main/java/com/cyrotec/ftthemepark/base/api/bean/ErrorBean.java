/*
 * Mutable holder for an error: an application error code, its message, a display type and a
 * separate network error code.
 */
package com.cyrotec.ftthemepark.base.api.bean;

public class ErrorBean {

    private int errCode;//错误码
    private String errMessage;//描述
    private int msgShowType;//消息显示类型
    private int netErrCode;//网络请求错误码

    public int getErrCode() {
        return errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public int getMsgShowType() {
        return msgShowType;
    }

    public int getNetErrCode() {
        return netErrCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public void setMsgShowType(int msgShowType) {
        this.msgShowType = msgShowType;
    }

    public void setNetErrCode(int netErrCode) {
        this.netErrCode = netErrCode;
    }

    /**
     * Only errCode and errMessage are printed; msgShowType and netErrCode never appear in this
     * text, so logs built from it won't show them.
     */
    @Override
    public String toString() {
        return "ErrorBean{" +
                "errCode=" + errCode +
                ", errMessage='" + errMessage + '\'' +
                '}';
    }
}
