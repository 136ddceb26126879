/*
 * Declares a single no-argument hook that callers invoke to trigger an action.
 */
package com.cyrotec.ftthemepark.callback;

public interface ActionCallback {
    // 触发事件
    void execute();
}
