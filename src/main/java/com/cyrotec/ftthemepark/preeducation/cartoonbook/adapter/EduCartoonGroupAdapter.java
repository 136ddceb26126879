/*
 * Renders each cartoon group as its name above a nested three-column grid of its items, built with
 * EduCartoonItemsAdapter. A click on a cover in any group is forwarded to the one listener set on
 * this adapter, together with the item bean and its position inside that group.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonGroupBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.selectpic.utils.GridSpacingItemDecoration;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class EduCartoonGroupAdapter extends BaseRecyclerViewAdapter<CartoonGroupBean> {

    BaseEvent.OnItemClickListener itemClickListener;
    public EduCartoonGroupAdapter(Context context, List<CartoonGroupBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, CartoonGroupBean item, int position) {
        TextView tvGroupName = (TextView) holder.getView(R.id.tv_group_name);
        RecyclerView rcvCartoons = (RecyclerView) holder.getView(R.id.rcv_cartoons);

        tvGroupName.setText(item.getGroupName());
        rcvCartoons.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        // Cell width is the screen width minus dp2px(100), split over three columns. With 1080 px
        // and dp2px returning 300, the width is (1080-300)/3 = 260 px, and the items adapter also
        // derives cover height from it.
        int width = (DensityUtils.getDisplayMetrics(context).widthPixels - DensityUtils.dp2px(context, 100)) / 3;
        EduCartoonItemsAdapter itemsAdapter = new EduCartoonItemsAdapter(context, item.getItems(), R.layout.item_preedu_cartoon, width);
        if (rcvCartoons.getItemDecorationCount() == 0) {
            rcvCartoons.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(context, 30), DensityUtils.dp2px(context, 18.0F), false));
        }
        rcvCartoons.setAdapter(itemsAdapter);
        // Nested scrolling is turned off so the grid moves with its parent list instead of
        // scrolling on its own.
        rcvCartoons.setNestedScrollingEnabled(false);
        rcvCartoons.setHasFixedSize(true);
        rcvCartoons.setFocusable(false);

        // The field is read when the click happens, not when the row is bound. A listener set
        // after binding therefore still receives clicks.
        itemsAdapter.setOnItemClickListener((view, o, pos) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, o, pos);
            }
        });
    }

    /**
     * The listener is kept in this class's own field for the nested grids and is not passed to the
     * base adapter.
     */
    @Override
    public void setOnItemClickListener(BaseEvent.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
