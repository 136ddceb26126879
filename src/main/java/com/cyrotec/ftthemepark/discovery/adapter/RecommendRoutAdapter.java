/*
 * Binds recommended routes into horizontally laid-out cards with a name, an intro and an
 * all-corners-rounded picture. Each bind sets the card width and height from the screen width and
 * item count, and gives the first and last cards wider outer margins.
 */
package com.cyrotec.ftthemepark.discovery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendRoutBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class RecommendRoutAdapter extends BaseRecyclerViewAdapter<RecommendRoutBean.RecommendRouteEntity> {

    private float itemWidth;
    private float itemHeight;
    private int[] screenSize;
    private int itemMargin;
    public RecommendRoutAdapter(Context context, List<RecommendRoutBean.RecommendRouteEntity> mList, int layoutId) {
        super(context, mList, layoutId);

        screenSize = DensityUtils.getScreenSize(context);

        // The constructor fills the same fields that each bind call recomputes, using the
        // multi-card formula.
        int cardWidth =  DensityUtils.dip2px(context, 24);
        // For example, 1080 px wide with 24 dp as 72 px gives 1008*258/302 ≈ 861 px wide and
        // 861.14*338/604 ≈ 481 px high.
        itemWidth = (float)(screenSize[0]-cardWidth ) * 258f/302f;
        itemHeight = itemWidth * 338f/604f;

        // A 5 dp unit; outer edges get three of these and inner gaps one.
        itemMargin = DensityUtils.dip2px(context,5);
    }

    @Override
    protected void bindDataToItemView(final SpaViewHolder holder, final RecommendRoutBean.RecommendRouteEntity item, int position) {

        ImageView img_route = holder.getView(R.id.img_route);
        TextView rout_name = holder.getView(R.id.rout_name);
        TextView rout_desc = holder.getView(R.id.rout_desc);

        RelativeLayout top_layout = holder.getView(R.id.top_layout);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) top_layout.getLayoutParams();
        // A lone route fills the width minus 24 dp at the same 338:604 ratio, with a left margin
        // of three units.
        if (getItemCount() == 1) {
            itemWidth = (screenSize[0] - DensityUtils.dip2px(context, 24));
            itemHeight = itemWidth * 338f/604f;
            params.height = (int) itemHeight;
            params.width = (int) itemWidth;
            params.leftMargin = itemMargin*3;
            params.rightMargin = itemMargin;
        } else {

            itemWidth = (float)(screenSize[0]- DensityUtils.dip2px(context, 24)) * 258f/302f;
            itemHeight = itemWidth * 338f/604f;

            params.width = (int) itemWidth;
            params.height = (int) itemHeight;

            // Each branch sets both margins because recycled params keep earlier values; with 15
            // px units the first card gets 45 px left and 15 px right.
            if (position == 0) {

                params.leftMargin = itemMargin*3;
                params.rightMargin = itemMargin;

            } else if (position == getItemCount()-1) {

                params.rightMargin = itemMargin*3;
                params.leftMargin = itemMargin;

            } else {
                params.rightMargin = itemMargin;
                params.leftMargin = itemMargin;
            }

        }
        top_layout.setLayoutParams(params);

        rout_name.setText(item.getRouteName());
        rout_desc.setText(item.getRouteIntro());

        // Unlike the other recommendation adapters, all four corners are rounded, since the
        // picture fills the card.
        ImageLoader.loadImage(context, DensityUtils.getImageUrl(item.getMainPic()), 5,
                ImageCorners.Corner.ALL, img_route);

    }
}
