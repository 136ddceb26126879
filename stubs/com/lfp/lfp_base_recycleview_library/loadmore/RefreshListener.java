/*
 * Replacement for the lfp base RecyclerView library (com.lfp.lfp_base_recycleview_library), which
 * no registry serves: what UltraPullRefreshView calls on a pull-down and at the end of its list.
 */
package com.lfp.lfp_base_recycleview_library.loadmore;

import android.support.v7.widget.RecyclerView;

public interface RefreshListener {

    void onRefresh(RecyclerView recyclerView);

    void onLoadMore(RecyclerView recyclerView);
}
