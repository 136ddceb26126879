/*
 * Binds photo spot entries into recycler rows in one of two looks, fixed by which public
 * constructor builds the adapter. Both public constructors chain to a private one that sets the
 * final style, and the navigation-enabled one then stores the nav flag and listener.
 * bindDataToItemView fills the name and introduction and leaves the picture, distance, divider and
 * nav button to applyStyle. It then wires a row click to open the detail screen and, if a listener
 * exists, the nav button to that listener.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.listener.NavigateListener;
import com.cyrotec.ftthemepark.home.extra.PhotoSpotListBean;
import com.cyrotec.ftthemepark.photospotdetail.PhotoSpotDetailActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class PhotoSpotAdapter extends BaseTipAdapter<PhotoSpotListBean> {

    private NavigateListener navListener;

    public static final int STYLE_PIC = 1;
    public static final int STYLE_INFO = 2;

    /**
     * Only the five-argument constructor selects STYLE_PIC, and the three-argument one selects
     * STYLE_INFO.
     */
    private final int style;
    private boolean showNav;

    public PhotoSpotAdapter(Context context, List<PhotoSpotListBean> data, int layoutId, boolean showNav,
                            NavigateListener navListener) {
        this(context, data, layoutId, STYLE_PIC);
        // Set after chaining because the private constructor takes no navigation arguments, so in
        // info style showNav stays false and navListener stays null.
        this.showNav = showNav;
        this.navListener = navListener;
    }

    public PhotoSpotAdapter(Context context, List<PhotoSpotListBean> data, int layoutId) {
        this(context, data, layoutId, STYLE_INFO);
    }

    private PhotoSpotAdapter(Context context, List<PhotoSpotListBean> data, int layoutId, int style) {
        super(context, data, layoutId);
        this.style = style;
    }

    private void applyStyle(ImageView iv_project, TextView tv_distance, View view_divide, TextView tv_nav,
                            PhotoSpotListBean itemListBean, int position) {
        // Every branch sets each view's visibility explicitly, so a recycled row never keeps the
        // state of the row it showed before.
        if (style == STYLE_PIC) {
            if (showNav){
                tv_nav.setVisibility(View.VISIBLE);
            } else {
                tv_nav.setVisibility(View.GONE);
            }
            tv_distance.setVisibility(View.GONE);
            view_divide.setVisibility(View.GONE);

            ImageLoader.loadImage(context,
                    itemListBean.getSmallPic(),
                    iv_project);
        } else {
            tv_nav.setVisibility(View.GONE);
            tv_distance.setVisibility(View.VISIBLE);
            tv_distance.setText(itemListBean.getDistanceStr());
            // The divider is hidden only under the last row: with 5 items, position 4 gets GONE
            // and positions 0 to 3 get VISIBLE.
            view_divide.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

            // Info style loads the image rounded with radius 8 on all corners, while picture style
            // loads it plain.
            ImageLoader.loadRoundedImage(context, itemListBean.getSmallPic(), 8, ImageCorners.Corner.ALL,
                    iv_project);
        }
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, PhotoSpotListBean data,
                                      int position) {
        ImageView iv_project = holder.getView(R.id.iv_project);
        TextView tv_project = holder.getView(R.id.tv_project);
        TextView tv_desc = holder.getView(R.id.tv_desc);
        TextView tv_distance = holder.getView(R.id.tv_distance);
        TextView tv_nav = holder.getView(R.id.tv_nav);

        applyStyle(iv_project, tv_distance, holder.getView(R.id.view_divide), tv_nav, data, position);

        tv_project.setText(data.getName());
        tv_desc.setText(data.getIntroduction());

        // The park id and item id are turned into strings by concatenation before launch, and the
        // extra click listener runs after the detail screen is started.
        holder.itemView.setOnClickListener(v -> {
            AnalyticsUtils.onEvent(context, "toiletListItem");
            PhotoSpotDetailActivity.launch(context,
                    data.getName(),
                    data.getParkId() + "",
                    data.getId() + "");

            if (mClickListener != null) {
                mClickListener.onClick(v);
            }
        });

        // navListener is fixed for the adapter's lifetime, so either every row's nav button gets
        // this handler or none does.
        if (navListener != null) {
            tv_nav.setOnClickListener(v -> navListener.onNavigate(data));
        }
    }
}
