/*
 * Single-method callback; implementers receive the untyped row object and must cast it.
 */
package com.cyrotec.ftthemepark.listener;

/**
 * 列表中点击“导航”的回调，参数为该行的数据
 */
public interface NavigateListener {
    void onNavigate(Object data);
}
