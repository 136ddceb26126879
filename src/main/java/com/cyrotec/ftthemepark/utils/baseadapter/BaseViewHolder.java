/*
 * Row holder that caches child views by id and offers setters that return the holder itself, so
 * calls can be chained. BaseQuickAdapter.onCreateViewHolder fills the adapter field, and
 * addOnClickListener and addOnLongClickListener send child clicks back through it. That way child
 * clicks reach the adapter's listeners with the row's data position.
 */
package com.cyrotec.ftthemepark.utils.baseadapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 列表项的 ViewHolder：缓存子视图并提供常用的设置方法
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Children found so far, keyed by view id. An id that finds nothing is stored as null, so the
     * lookup runs again on the next request.
     */
    private final SparseArray<View> views = new SparseArray<>();

    /**
     * Package-private, so only BaseQuickAdapter sets it; it stays null for a holder created
     * elsewhere, and child clicks are then ignored.
     */
    BaseQuickAdapter<?, ?> adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * The unchecked cast means the caller's target type must match the real view class; a mismatch
     * throws ClassCastException where the result is assigned, for example setText on an ImageView
     * id.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setText(int viewId, int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        // Hiding uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    /**
     * 点击该子视图时回调适配器的子视图点击监听
     */
    public BaseViewHolder addOnClickListener(int viewId) {
        // Replaces any click listener already set on that child, so calling this on every bind
        // leaves only one handler. The position is worked out at click time by the adapter.
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null) {
                    adapter.onChildClick(BaseViewHolder.this, v);
                }
            }
        });
        return this;
    }

    /**
     * 长按该子视图时回调适配器的长按监听
     */
    public BaseViewHolder addOnLongClickListener(int viewId) {
        // The long press is not consumed when the holder has no adapter or the adapter's listener
        // declines it.
        getView(viewId).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return adapter != null && adapter.onChildLongClick(BaseViewHolder.this, v);
            }
        });
        return this;
    }
}
