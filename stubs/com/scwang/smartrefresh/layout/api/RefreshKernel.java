/*
 * Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry
 * serves: the handle a header gets from its layout when it is set up.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
