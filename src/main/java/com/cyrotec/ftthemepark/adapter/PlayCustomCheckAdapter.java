/*
 * Maps PlayCustomItem objects to rows by casting each item and passing it to bindCheckItem. That
 * method's body sets nothing, so each row shows its inflated layout unchanged.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;

import com.cyrotec.ftthemepark.bean.parcel.PlayCustomModel;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class PlayCustomCheckAdapter extends BaseRecyclerViewAdapter {

    private LayoutInflater inflater;


    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object item, int position) {
        bindCheckItem(holder, (PlayCustomModel.PlayCustomItem) item, position);
    }


    public PlayCustomCheckAdapter(Context context,
                               List registerExDatas,
                               @LayoutRes int itemResId
    ) {
        super(context, registerExDatas, itemResId);
        // The inflater is built once from the constructor's context and kept for the adapter's
        // lifetime.
        inflater = LayoutInflater.from(context);
    }

    /**
     * Protected hook with an empty body; a subclass can override it to fill the row.
     */
    protected void bindCheckItem(SpaViewHolder holder, PlayCustomModel.PlayCustomItem item ,int position){


    }
}
