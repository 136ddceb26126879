/*
 * Defines a no-argument callback that is invoked when something is closed.
 */
package com.cyrotec.ftthemepark.callback;

/**
 * @desc 跟关闭有关的回调
 */

public interface CloseListener {
    void onClose();
}
