/*
 * Holds the text and button label shown when a list is empty, plus the reason as a DataStatus.
 */
package com.cyrotec.ftthemepark.base.adapter.bean;

/**
 * 列表空数据时的提示内容
 */
public class TipBean {

    public enum DataStatus {
        NO_DATA, NO_NET, NO_LOGIN, NO_FILTER
    }

    private CharSequence content;

    private String btnTxt;

    private DataStatus dataStatus;

    public CharSequence getContent() {
        return content;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public String getBtnTxt() {
        return btnTxt;
    }

    public void setBtnTxt(String btnTxt) {
        this.btnTxt = btnTxt;
    }

    /**
     * dataStatus has no getter; callers read it only through isException and isNeedLogin.
     */
    public void setDataStatus(DataStatus dataStatus) {
        this.dataStatus = dataStatus;
    }

    /**
     * 网络异常
     */
    public boolean isException() {
        // NO_DATA, NO_FILTER and an unset status give false here and in isNeedLogin.
        return dataStatus == DataStatus.NO_NET;
    }

    /**
     * 需要登录
     */
    public boolean isNeedLogin() {
        return dataStatus == DataStatus.NO_LOGIN;
    }
}
