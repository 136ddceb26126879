/*
 * Plain data holder of six fields with getters and setters and no logic. Until a field is set it
 * holds Java's default: false for status, 0 for type, and null for each string.
 */
package com.cyrotec.ftthemepark.collection.mvp;

/**
 * <p>
 * 更改提醒状态返回的实体
 * </p>
 */

public class ChangePromptStateBean{

    private boolean status;
    private int type;
    private String msgTips;
    private String projectTimeTip;
    private String nextTimeStr;
    private String lblMsg;

    /**
     * The boolean getter uses the "is" prefix, so the accessor reads isStatus rather than
     * getStatus.
     */
    public boolean isStatus(){
        return status;
    }

    public void setStatus(boolean status){
        this.status = status;
    }

    public int getType(){
        return type;
    }

    public void setType(int type){
        this.type = type;
    }

    public String getMsgTips(){
        return msgTips;
    }

    public void setMsgTips(String msgTips){
        this.msgTips = msgTips;
    }

    public String getProjectTimeTip(){
        return projectTimeTip;
    }

    public void setProjectTimeTip(String projectTimeTip){
        this.projectTimeTip = projectTimeTip;
    }

    public String getNextTimeStr(){
        return nextTimeStr;
    }

    public void setNextTimeStr(String nextTimeStr){
        this.nextTimeStr = nextTimeStr;
    }

    public String getLblMsg(){
        return lblMsg;
    }

    public void setLblMsg(String lblMsg){
        this.lblMsg = lblMsg;
    }
}
