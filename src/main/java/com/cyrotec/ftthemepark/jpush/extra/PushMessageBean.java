/*
 * Holds the payload of a push notification's extra data as a mutable bean. It carries the message
 * type, batch and message ids, picture and H5 links, jump mode, target id and an app route string.
 * It also holds a nested PushDataEntity with title, alert text, send time, park id and head count.
 * convertJson builds one from a stored PersonMessageBean, so saved personal messages can follow
 * the same path as live pushes. getData never returns null, so callers can chain getData().getX()
 * without a check; PushTabScreenBean.convertJson relies on this when it reads the title and alert.
 */
package com.cyrotec.ftthemepark.jpush.extra;

import com.cyrotec.ftthemepark.message.mvp.PersonMessageBean;

/**
 * 作用: 解析通知中Extra字段为JavaBean
 */

public class PushMessageBean {

    /**
     * 推送消息类型，见 MessageConstants
     */
    private int Type;

    /**
     * 推送批次号
     */
    private String BatchNo;

    /**
     * 消息id
     */
    private String MessageId;

    /**
     * 消息图片地址
     */
    private String PicUrl;

    /**
     * H5跳转地址
     */
    private String H5Url;

    /**
     * 跳转类型
     */
    private int JumpMode;

    /**
     * 目标Id
     */
    private String ObjectId;

    /**
     * 路由地址，对应AppRouteConstants
     */
    private String AppRoute;

    /**
     * 通知栏中消息主体
     */
    private PushDataEntity Data;

    /**
     * 消息内容主体
     */
    public static class PushDataEntity {
        /**
         * Title, Alert and Message have no default; PushTabScreenBean reads Title and Alert, not
         * Message, when it builds its JSON.
         */
        private String Title;
        private String Alert;
        private String Message;

        /**
         * 发送时间
         */
        private String SendTime;

        /**
         * 乐园Id
         */
        private String ParkId;

        /**
         * 人数
         */
        private int Person;

        /**
         * 判断该消息是否有效，默认 -1
         */
        private int Result = -1;

        /**
         * data数据。主要用于自定义消息扩展
         */
        private String Data;

        public String getData() {
            return Data;
        }

        public void setData(String data) {
            Data = data;
        }

        /**
         * Returns -1 unless setResult was called; convertJson never sets it, so beans it builds
         * always report -1.
         */
        public int getResult() {
            return Result;
        }

        public void setResult(int result) {
            Result = result;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getAlert() {
            return Alert;
        }

        public void setAlert(String alert) {
            Alert = alert;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public String getSendTime() {
            return SendTime;
        }

        public void setSendTime(String sendTime) {
            SendTime = sendTime;
        }

        public String getParkId() {
            return ParkId;
        }

        public void setParkId(String parkId) {
            ParkId = parkId;
        }

        /**
         * Person is an int, so a missing value reads as 0 rather than null.
         */
        public int getPerson() {
            return Person;
        }

        public void setPerson(int person) {
            Person = person;
        }
    }

    /**
     * Copies the id, batch number, jump mode, H5 link, object id and route from the stored
     * message; Type and PicUrl keep their field defaults of 0 and null.
     */
    public static PushMessageBean convertJson(PersonMessageBean personMessageBean){
        PushMessageBean messageBean = new PushMessageBean();
        messageBean.setMessageId(personMessageBean.getId());
        messageBean.setBatchNo(personMessageBean.getBatchNo());
        messageBean.setJumpMode(personMessageBean.getJumpMode());
        messageBean.setH5Url(personMessageBean.getH5Url());
        messageBean.setAppRoute(personMessageBean.getAppRoute());
        messageBean.setObjectId(personMessageBean.getObjectId());
        messageBean.setAppRoute(personMessageBean.getAppRoute());

        // Only ParkId and Person go into the nested entity, each read through a separate
        // getExtrasData() call; Title, Alert, SendTime and Data stay null and Result stays -1.
        PushMessageBean.PushDataEntity pushDataEntity = new PushMessageBean.PushDataEntity();
        pushDataEntity.setParkId(personMessageBean.getExtrasData().getParkId());
        pushDataEntity.setPerson(personMessageBean.getExtrasData().getPerson());
        messageBean.setData(pushDataEntity);

        return messageBean;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getBatchNo() {
        return BatchNo;
    }

    public void setBatchNo(String batchNo) {
        BatchNo = batchNo;
    }

    public String getMessageId() {
        return MessageId;
    }

    public void setMessageId(String messageId) {
        MessageId = messageId;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public String getH5Url() {
        return H5Url;
    }

    public void setH5Url(String h5Url) {
        H5Url = h5Url;
    }

    public int getJumpMode() {
        return JumpMode;
    }

    public void setJumpMode(int jumpMode) {
        JumpMode = jumpMode;
    }

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String objectId) {
        ObjectId = objectId;
    }

    public String getAppRoute() {
        return AppRoute;
    }

    public void setAppRoute(String appRoute) {
        AppRoute = appRoute;
    }

    /**
     * A missing Data yields a fresh empty entity on every call, and it is not stored back, so
     * values set on the returned object are lost; call setData to keep them.
     */
    public PushDataEntity getData() {
        if(Data == null)
            return new PushDataEntity();

        return Data;
    }

    public void setData(PushDataEntity data) {
        Data = data;
    }

}
