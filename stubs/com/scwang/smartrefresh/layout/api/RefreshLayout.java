/*
 * Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry
 * serves: the layout as its headers and listeners see it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
