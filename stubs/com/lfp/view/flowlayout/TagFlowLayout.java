/*
 * Replacement for the lfp FlowLayout library (com.lfp.view.flowlayout), which no registry serves:
 * a FlowLayout of tags made by its adapter. A tap toggles the tag's selected state (with a limit
 * of maxSelectCount selected tags: 1 moves the selection, -1 means no limit), then tells the tag
 * click listener and the select listener.
 */
package com.lfp.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * setAdapter rebuilds the children from the adapter's list and clears the selection. Each tag's
 * click then runs onTagTapped, which updates the set of selected positions and the views' selected
 * states, then calls both listeners; the select listener gets a copy of the set.
 */
public class TagFlowLayout extends FlowLayout {

    private int maxSelectCount = -1;
    private final Set<Integer> selectedPositions = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        selectedPositions.clear();
        for (int i = 0; i < adapter.datas.size(); i++) {
            T item = adapter.datas.get(i);
            final View tagView = adapter.getView(this, i, item);
            final int position = i;
            if (adapter.setSelected(i, item)) {
                selectedPositions.add(i);
                tagView.setSelected(true);
            }
            tagView.setOnClickListener(v -> onTagTapped(tagView, position));
            addView(tagView);
        }
    }

    private void onTagTapped(View tagView, int position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
            tagView.setSelected(false);
        } else if (maxSelectCount == 1) {
            for (Integer selected : selectedPositions) {
                getChildAt(selected).setSelected(false);
            }
            selectedPositions.clear();
            selectedPositions.add(position);
            tagView.setSelected(true);
        } else if (maxSelectCount < 0 || selectedPositions.size() < maxSelectCount) {
            selectedPositions.add(position);
            tagView.setSelected(true);
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tagView, position, this);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new LinkedHashSet<>(selectedPositions));
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}
