/*
 * Shows a list of plain strings, one per row. The base adapter inflates the given item layout and
 * calls bindDataToItemView for each position, which writes that row's string into its text view.
 */
package com.cyrotec.ftthemepark.servicetime.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class AttentionAdapter extends BaseRecyclerViewAdapter<String> {
    public AttentionAdapter(Context mContext, List<String> mList, int mItemLayoutId) {
        super(mContext, mList, mItemLayoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, String data, int position) {
        TextView mAttention = (TextView) holder.getView(R.id.tv_attention);
        mAttention.setText(data);
    }
}
