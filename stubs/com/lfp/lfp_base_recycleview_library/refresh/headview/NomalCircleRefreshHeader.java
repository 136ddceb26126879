/*
 * Replacement for the lfp base RecyclerView library (com.lfp.lfp_base_recycleview_library), which
 * no registry serves: the plain circle header, the same spinning circle as CircleRefreshHeader.
 */
package com.lfp.lfp_base_recycleview_library.refresh.headview;

import android.content.Context;

public class NomalCircleRefreshHeader extends CircleRefreshHeader {

    public NomalCircleRefreshHeader(Context context) {
        super(context);
    }
}
