package com.cyrotec.ftthemepark.jpush.extra;

/**
 * 作用：推送消息类型常量
 */

public class MessageConstants {

    /**
     * 活动消息-通知
     */
    public static final int TYPE_ACTIVE_NOTIFICATION = 310;

    /**
     * 活动消息-消息
     */
    public static final int TYPE_ACTIVE_MESSAGE = 320;

    /**
     * 个人消息-通知
     */
    public static final int TYPE_PERSON_NOTIFICATION = 330;

    /**
     * 个人消息-消息
     */
    public static final int TYPE_PERSON_MESSAGE = 340;

}
