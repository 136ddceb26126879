/*
 * Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry
 * serves: how a header moves: Translate slides it down with the content.
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
