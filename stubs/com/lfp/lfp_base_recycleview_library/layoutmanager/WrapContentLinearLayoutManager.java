/*
 * Replacement for the lfp base RecyclerView library (com.lfp.lfp_base_recycleview_library), which
 * no registry serves: a vertical LinearLayoutManager; it sizes a wrap_content list to its rows
 * as LinearLayoutManager already does.
 */
package com.lfp.lfp_base_recycleview_library.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }
}
