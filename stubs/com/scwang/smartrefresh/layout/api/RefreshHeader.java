/*
 * Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry
 * serves: the header that SmartRefreshLayout shows above its content and
 * tells of each drag, state change and finish. Only the Translate style is laid out, and
 * horizontal drags and primary colours are never reported.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {

    View getView();

    default SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    default void setPrimaryColors(int... colors) {
    }

    default void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
    }

    default void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    default boolean isSupportHorizontalDrag() {
        return false;
    }

    /** percent is offset / height: 1 is where a release starts the refresh. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight);

    default void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    default void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    /** Returns how long (ms) the finished header stays before it springs back. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
