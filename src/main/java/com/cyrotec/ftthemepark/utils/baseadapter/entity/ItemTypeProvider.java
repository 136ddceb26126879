/*
 * Implemented by list items so that BaseMultiItemQuickAdapter can pick each row's registered
 * layout by its type.
 */
package com.cyrotec.ftthemepark.utils.baseadapter.entity;

/**
 * 多布局列表项：返回该项的布局类型
 */
public interface ItemTypeProvider {
    int getItemType();
}
