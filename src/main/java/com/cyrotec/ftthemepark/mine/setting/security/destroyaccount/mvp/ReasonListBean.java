package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp;

/**
 * 校验验证码、更换手机号的返回数据; the callers read none of its content.
 */
public class ReasonListBean {
}
