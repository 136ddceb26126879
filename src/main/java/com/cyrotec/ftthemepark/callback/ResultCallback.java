package com.cyrotec.ftthemepark.callback;

/**
 * @desc 回调
 */

public interface ResultCallback {
    /**
     * 回调结果
     * @param object
     */
    void onResult(Object object);
}
