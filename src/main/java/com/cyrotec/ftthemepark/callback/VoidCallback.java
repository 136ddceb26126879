/*
 * Single-method interface, so a lambda or method reference can supply execute.
 */
package com.cyrotec.ftthemepark.callback;

/**
 * 这个回调无需参数，无需返回值。
 */

public interface VoidCallback {
    void execute();
}
