/*
 * Lets one list show several row layouts. Subclasses register a layout per type with addItemType,
 * each item reports its type through getItemType, and the base adapter inflates the layout
 * registered for that type.
 */
package com.cyrotec.ftthemepark.utils.baseadapter;

import android.util.SparseIntArray;

import com.cyrotec.ftthemepark.utils.baseadapter.entity.ItemTypeProvider;

import java.util.List;

/**
 * 多布局列表适配器：按数据项的类型选用 addItemType 登记的布局
 */
public abstract class BaseMultiItemQuickAdapter<T extends ItemTypeProvider, VH extends BaseViewHolder>
        extends BaseQuickAdapter<T, VH> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutResId(int viewType) {
        // A type that was never registered maps to 0, the SparseIntArray default.
        return layouts.get(viewType);
    }
}
