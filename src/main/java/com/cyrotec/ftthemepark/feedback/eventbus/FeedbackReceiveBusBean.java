package com.cyrotec.ftthemepark.feedback.eventbus;

/**
 * @desc 意见反馈页面接收事件
 */

public class FeedbackReceiveBusBean {

}
