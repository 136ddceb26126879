/*
 * Defines a no-argument callback that signals something has become ready.
 */
package com.cyrotec.ftthemepark.callback;

public interface ReadyCallback {
    // 准备事件
    void onReady();
}
