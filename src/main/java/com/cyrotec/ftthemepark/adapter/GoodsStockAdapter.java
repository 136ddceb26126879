/*
 * Lists an article's kinds with one of them picked, starting at the position given to the
 * constructor. A tap stores the row position, redraws all rows so that only that row shows as
 * selected, and then forwards the click to the given listener. getSelectedId turns the stored
 * position into the kind's id.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.bean.gson.GoodsDetailBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * The kinds of an article, one of them picked (at first the given position); a tap on a kind also
 * reaches the given listener.
 */
public class GoodsStockAdapter extends BaseRecyclerViewAdapter<GoodsDetailBean.ResultBean.DetailDtoListBean> {

    private final View.OnClickListener listener;
    /**
     * May be outside the list, e.g. -1. In that case no row shows as selected.
     */
    private int selectedPosition;

    public GoodsStockAdapter(Context context, List<GoodsDetailBean.ResultBean.DetailDtoListBean> list, int itemLayoutId,
                             View.OnClickListener listener, int selectedPosition) {
        super(context, list, itemLayoutId);
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, GoodsDetailBean.ResultBean.DetailDtoListBean item, final int position) {
        holder.setText(R.id.name_txt, item.getTypeName());
        holder.getView(R.id.name_txt).setSelected(position == selectedPosition);
        holder.getView(R.id.name_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored before the listener runs, so the listener already sees
                // the new choice through getSelectedPosition and getSelectedId.
                selectedPosition = position;
                notifyDataSetChanged();
                listener.onClick(v);
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The id of the picked kind, or -1 when none is.
     */
    public int getSelectedId() {
        // Guards against a position outside the list. With 3 kinds, positions 0 to 2 give an id,
        // while -1 or 3 give -1.
        if (selectedPosition < 0 || selectedPosition >= datas.size()) {
            return -1;
        }
        return datas.get(selectedPosition).getId();
    }
}
