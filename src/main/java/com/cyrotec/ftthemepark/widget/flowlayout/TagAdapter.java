/*
 * Supplies data and tag views to a TagFlowLayout and holds that layout's single-selection state:
 * selectedPosition plus a list that selectItem and clearSelection keep to at most one item.
 * TagFlowLayout.setAdapter calls attach, so notifyDataChanged and selection changes can rebuild or
 * refresh the layout; before that they only change stored state. getView defaults to
 * createTagView, which returns null unless overridden, and the layout skips null views.
 */
package com.cyrotec.ftthemepark.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 标签适配器：子类实现 getView（或 createTagView）为每个数据创建标签视图
 */
public abstract class TagAdapter<T> {

    protected List<T> dataList;

    private final List<T> selectedItems = new ArrayList<>();

    private int selectedPosition = -1;

    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        // A given list is kept as-is and not copied; null becomes an empty list.
        this.dataList = datas == null ? new ArrayList<T>() : datas;
    }

    public TagAdapter(T[] datas) {
        // The array is copied into a new ArrayList, so later list changes do not write into the
        // caller's array.
        this(new ArrayList<>(Arrays.asList(datas)));
    }

    public int getCount() {
        return dataList.size();
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Does not refresh the layout; call notifyDataChanged afterwards.
     */
    public void setData(List<T> datas) {
        this.dataList = datas == null ? new ArrayList<T>() : datas;
    }

    public View getView(FlowLayout parent, int position, T t) {
        return createTagView(parent, position, t);
    }

    public View createTagView(FlowLayout parent, int position, T t) {
        return null;
    }

    /**
     * 数据变化后重新生成标签
     */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.onDataChanged();
        }
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    /**
     * 选中某一项（单选）
     */
    public void selectItem(int position, T item) {
        selectedItems.clear();
        selectedItems.add(item);
        selectedPosition = position;
        if (layout != null) {
            layout.refreshSelection();
        }
    }

    public void setSelectedPosition(int position) {
        // Changes only the highlighted position; the selected-items list is left as it is.
        selectedPosition = position;
        if (layout != null) {
            layout.refreshSelection();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    void clearSelection() {
        selectedItems.clear();
        selectedPosition = -1;
    }

    /**
     * Returns the live internal list, not a copy.
     */
    List<T> getSelectedItems() {
        return selectedItems;
    }
}
