/*
 * Replacement for the lfp base RecyclerView library (com.lfp.lfp_base_recycleview_library), which
 * no registry serves: the item click and long-click callbacks of BaseRecyclerViewAdapter.
 */
package com.lfp.lfp_base_recycleview_library;

import android.view.View;

public class BaseEvent {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T data, int position);
    }

    public interface OnLongItemClickListener<T> {
        void onLongItemClick(View view, T data, int position);
    }
}
