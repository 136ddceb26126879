/*
 * Builds one child view per adapter item through TagAdapter.getView, applies optional tag padding
 * and the current clickability, and wires each tag's click to a single-selection toggle whose
 * state lives in the adapter. refreshSelection shows the selection by calling setSelected on the
 * child whose index equals the adapter's selected position. Every data change removes and
 * recreates all tags.
 */
package com.cyrotec.ftthemepark.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 标签流式布局：由 TagAdapter 生成标签；点击标签单选（再次点击取消），并通知 OnTagClickListener
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;

    private OnTagClickListener onTagClickListener;

    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private boolean hasTagPadding;

    private boolean tagsClickable = true;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // attach runs before onDataChanged so later notifyDataChanged calls reach this layout. The
        // adapter must not be null.
        adapter.attach(this);
        onDataChanged();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /**
     * 每个标签的内边距（dp）
     */
    public void setTagPadding(int left, int top, int right, int bottom) {
        // Applies only to tags created by the next onDataChanged; existing tags keep their
        // padding.
        float density = getResources().getDisplayMetrics().density;
        paddingLeft = (int) (left * density + 0.5f);
        paddingTop = (int) (top * density + 0.5f);
        paddingRight = (int) (right * density + 0.5f);
        paddingBottom = (int) (bottom * density + 0.5f);
        hasTagPadding = true;
    }

    public void setItemPadding(int left, int top, int right, int bottom) {
        setTagPadding(left, top, right, bottom);
    }

    /**
     * 已选中的数据
     */
    public List getSelected() {
        // With no adapter a new empty list is returned; otherwise the adapter's live list is
        // returned.
        return adapter == null ? new java.util.ArrayList() : adapter.getSelectedItems();
    }

    public void clearSelected() {
        if (adapter != null) {
            adapter.clearSelection();
            refreshSelection();
        }
    }

    @SuppressWarnings("unchecked")
    void onDataChanged() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            if (tag == null) {
                continue;
            }
            if (hasTagPadding) {
                tag.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
            // Captures the adapter index, not the child index.
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClicked(v, position);
                }
            });
            // New tags take the value from the last setClickable call, true by default.
            tag.setClickable(tagsClickable);
            addView(tag);
        }
        refreshSelection();
    }

    @SuppressWarnings("unchecked")
    private void onTagClicked(View view, int position) {
        // Clicking the selected tag clears the selection; any other tag becomes the only
        // selection. The listener's return value is ignored.
        if (adapter.getSelectedPosition() == position) {
            adapter.clearSelection();
        } else {
            adapter.selectItem(position, adapter.getItem(position));
        }
        // selectItem already refreshes through the attached layout, but clearSelection does not,
        // so the refresh here covers the deselect case.
        refreshSelection();
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }

    void refreshSelection() {
        int selected = adapter == null ? -1 : adapter.getSelectedPosition();
        for (int i = 0; i < getChildCount(); i++) {
            // At most one child ends up selected; with position -1 none is.
            getChildAt(i).setSelected(i == selected);
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        // Also stores the value so tags created later get the same clickability.
        super.setClickable(clickable);
        tagsClickable = clickable;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(clickable);
        }
    }
}
