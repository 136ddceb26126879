/*
 * Same shape as VoidCallback; being single-method, a lambda can supply its execute.
 */
package com.cyrotec.ftthemepark.callback;

/**
 * 无参数、无返回值的操作。
 */
public interface VoidAction {
    void execute();
}
