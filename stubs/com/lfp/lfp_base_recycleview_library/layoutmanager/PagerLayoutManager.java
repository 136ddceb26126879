/*
 * Replacement for the lfp base RecyclerView library (com.lfp.lfp_base_recycleview_library), which
 * no registry serves: a vertical list that snaps one full-size row at a time. It reports the first
 * row once it is laid out (onStartLoad) and each row the list settles on afterwards
 * (onPageSelected), and lays out extraSpace pixels beyond the screen so the next row is ready.
 */
package com.lfp.lfp_base_recycleview_library.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPageChangeListener onPageChangeListener;
    private int extraSpace;
    private int selectedPosition = -1;

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setExtraSpace(int extraSpace) {
        this.extraSpace = extraSpace;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /** The row the list has snapped to. */
    public View getSnapView() {
        return snapHelper.findSnapView(this);
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return extraSpace;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                if (selectedPosition == -1 && getPosition(child) == 0 && onPageChangeListener != null) {
                    selectedPosition = 0;
                    onPageChangeListener.onStartLoad(child);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null && getPosition(snapView) != selectedPosition) {
                selectedPosition = getPosition(snapView);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(selectedPosition, snapView);
                }
            }
        }
    }

    public interface OnPageChangeListener {

        void onPageSelected(int position, View itemView);

        void onStartLoad(View itemView);
    }
}
