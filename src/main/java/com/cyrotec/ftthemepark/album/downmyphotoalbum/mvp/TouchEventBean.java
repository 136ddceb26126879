package com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp;

/**
 * 说明： view 被点击之后，会发送这个消息
 */
public class TouchEventBean {
}
