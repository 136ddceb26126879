/*
 * Single callback through which an implementer is asked to refresh messages.
 */
package com.cyrotec.ftthemepark.message.mvp;

/**
 * 消息刷新回调
 */

public interface MessageRefreshCallback {

    void onRefresh();

}
