/*
 * Callback for a tap on a list row, given its adapter position.
 */
package com.tencent.liteav.demo.play.view;

public interface OnItemClickListener {
    void itemClick(int position);
}
