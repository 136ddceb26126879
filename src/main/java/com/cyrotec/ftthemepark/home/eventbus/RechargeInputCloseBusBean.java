package com.cyrotec.ftthemepark.home.eventbus;

/**
 * @Description :停车金额充值页最后一步输入金额页面完成
 */

public class RechargeInputCloseBusBean {
}
