/*
 * Binds toilet entries to recycler rows showing name, address and picture, in one of two layouts
 * chosen by style. The picture layout hides distance and divider and can show a navigation button;
 * any other style shows the distance text, a rounded picture and dividers between rows. Each bind
 * attaches the navigation callback, lays out the row through updateItemViews, fills the text, and
 * makes the whole row open the toilet detail screen and then call mClickListener if one is set.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.callback.DataCallback;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.toiletdetail.ToiletDetailsActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners.Corner;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class ToiletListAdapter extends BaseTipAdapter<ToiletListBean>{

    /**
     * Only STYLE_PICTURE is checked in updateItemViews, so any other value, including the default
     * 0, gets the distance layout.
     */
    public static final int STYLE_PICTURE = 1;
    public static final int STYLE_DISTANCE = 2;

    private int style;

    private boolean showNavigation;
    private DataCallback navListener;

    /**
     * Leaves style at 0, so rows use the distance layout; showNavigation stays false and
     * navListener null.
     */
    public ToiletListAdapter(Context context, List<ToiletListBean> list, int layoutId) {
        super(context, list, layoutId, 2);
    }

    public ToiletListAdapter(Context context, List<ToiletListBean> list, int layoutId, int style) {
        super(context, list, layoutId);
        this.style = style;
    }

    /**
     * Runs the style constructor first; showNavigation only has an effect when style is
     * STYLE_PICTURE.
     */
    public ToiletListAdapter(Context context, List<ToiletListBean> list, int layoutId, int style, boolean showNavigation, DataCallback navListener) {
        this(context, list, layoutId, style);

        this.showNavigation = showNavigation;
        this.navListener = navListener;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, ToiletListBean bean, int position) {
        final ImageView image = (ImageView) holder.getView(R.id.iv_project);
        TextView project = (TextView) holder.getView(R.id.tv_project);
        TextView desc = (TextView) holder.getView(R.id.tv_desc);
        TextView distance = (TextView) holder.getView(R.id.tv_distance);
        final TextView nav = (TextView) holder.getView(R.id.tv_nav);
        final View divider = holder.getView(R.id.view_divide);

        // The callback receives the bean bound to this row, and is attached only when a listener
        // was given.
        if (navListener != null) {
            nav.setOnClickListener(v -> navListener.accept(bean));
        }

        updateItemViews(image, distance, divider, nav, bean, position);

        project.setText(bean.getSfName());
        desc.setText(bean.getAddress());

        // Logs an analytics event, then opens the detail screen; park and toilet ids are turned
        // into strings by appending "", so all three extras are strings.
        holder.itemView.setOnClickListener(v -> {
            AnalyticsUtils.trackEvent(context,"toiletListItem");
            Intent intent = new Intent(context,ToiletDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title",bean.getSfName());
            bundle.putString("park_id",bean.getParkId() + "");
            bundle.putString("toilet_id",bean.getId() + "");
            intent.putExtras(bundle);
            context.startActivity(intent);

            if (mClickListener != null){
                mClickListener.onClick(v);
            }
        });
    }

    private void updateItemViews(ImageView image, TextView distance, View divider,
            TextView nav, ToiletListBean bean, int position) {
        if (style == STYLE_PICTURE) {
            if (showNavigation) {
                nav.setVisibility(View.VISIBLE);
            } else {
                nav.setVisibility(View.GONE);
            }
            distance.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            // The picture layout loads the image unrounded, while the distance layout rounds all
            // corners with radius 8.
            ImageLoader.loadImage(context, bean.getSmallPic(), image);
        } else {
            distance.setVisibility(View.VISIBLE);
            distance.setText(bean.getDistanceStr());
            // With getItemCount() of 5, position 4 hides the divider and positions 0 to 3 show it,
            // so lines appear only between rows.
            divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            ImageLoader.loadRoundedImage(context, bean.getSmallPic(), 8, Corner.ALL, image);
        }
    }
}
