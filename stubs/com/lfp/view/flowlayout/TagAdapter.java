/*
 * Replacement for the lfp FlowLayout library (com.lfp.view.flowlayout), which no registry serves:
 * the tag adapter of TagFlowLayout. getView(parent, position, item) makes the view of one tag,
 * and setSelected(position, item) says whether that tag starts selected.
 */
package com.lfp.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public boolean setSelected(int position, T t) {
        return false;
    }
}
