/*
 * Shows a plain list of strings, one per row, and hides the divider under the last row so the list
 * does not end with a stray line.
 */
package com.cyrotec.ftthemepark.feedback.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class SelectCountAdapter extends BaseRecyclerViewAdapter<String> {

    /**
     * Kept only to know the last index. It is the same list object passed to the base adapter.
     */
    private List<String> mDatas;

    public SelectCountAdapter(Context context, List<String> data, int layoutId) {
        super(context, data, layoutId);
        this.mDatas = data;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder viewHolder, String s, int position) {
        TextView tvParkName = viewHolder.getView(R.id.park_txt);
        View bottomLine = viewHolder.getView(R.id.bottom_line);
        tvParkName.setText(s);
        // For three items, rows 0 and 1 show the line and row 2 hides it. Both branches set
        // visibility because recycled views keep their previous state.
        if (position == mDatas.size() - 1) {
            bottomLine.setVisibility(View.GONE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }
    }
}
