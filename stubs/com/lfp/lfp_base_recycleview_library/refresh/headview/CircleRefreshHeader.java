/*
 * Replacement for the lfp base RecyclerView library (com.lfp.lfp_base_recycleview_library), which
 * no registry serves: a SmartRefreshLayout header showing a spinning circle, which fades in as it
 * is pulled down.
 */
package com.lfp.lfp_base_recycleview_library.refresh.headview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class CircleRefreshHeader extends FrameLayout implements RefreshHeader {

    private final ProgressBar progressBar;

    public CircleRefreshHeader(Context context) {
        super(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        setPadding(0, size / 3, 0, size / 3);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        progressBar.setAlpha(Math.min(percent, 1f));
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // SmartRefreshLayout waits the returned number of milliseconds before closing the header,
        // so 0 closes it at once with no finished state shown.
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (newState == RefreshState.Refreshing) {
            progressBar.setAlpha(1f);
        }
    }
}
