/*
 * Replacement for the lfp FlowLayout library (com.lfp.view.flowlayout), which no registry serves:
 * the tag adapter of TagFlowLayout. a(parent, position, item) makes the view of one tag, and
 * a(position, item) says whether that tag starts selected.
 */
package com.lfp.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class a<T> {

    final List<T> datas;

    public a(List<T> datas) {
        this.datas = datas;
    }

    public abstract View a(FlowLayout parent, int position, T t);

    public boolean a(int position, T t) {
        return false;
    }
}
