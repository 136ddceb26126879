/*
 * Defines a callback that hands one untyped object to its receiver.
 */
package com.cyrotec.ftthemepark.callback;

/**
 * @desc 带有数据的回调接口
 */

public interface DataCallback {
    void accept(Object object);
}
