/*
 * Defines a no-argument callback that is invoked when something should be shown.
 */
package com.cyrotec.ftthemepark.callback;

/**
 * @desc 展示的回调
 */

public interface ShowCallback {
    void show();
}
