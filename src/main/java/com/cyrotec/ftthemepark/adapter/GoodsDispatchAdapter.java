/*
 * Lists an article's pick-up points and records the visitor's choice in selectedPosition. Each tap
 * stores the row position and redraws every row, so only the row at that position draws as
 * selected.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.bean.gson.GoodsDetailBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * The pick-up points of an article; only an open one can be picked. getSelectedPosition is -1 until
 * one is.
 */
public class GoodsDispatchAdapter extends BaseRecyclerViewAdapter<GoodsDetailBean.ResultBean.DispatchListBean> {

    private int selectedPosition = -1;

    public GoodsDispatchAdapter(Context context, List<GoodsDetailBean.ResultBean.DispatchListBean> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, GoodsDetailBean.ResultBean.DispatchListBean item, final int position) {
        holder.setText(R.id.name_txt, item.getSpaceName());
        View view = holder.getView(R.id.name_txt);
        // A closed point's view is disabled, so it does not perform clicks and cannot become the
        // selection.
        view.setEnabled(item.isIsOpen());
        view.setSelected(position == selectedPosition);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                // The full redraw clears the highlight from the row that was picked before.
                notifyDataSetChanged();
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
