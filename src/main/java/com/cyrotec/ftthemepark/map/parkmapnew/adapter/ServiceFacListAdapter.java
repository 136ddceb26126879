/*
 * Binds service facility items into rows with name, address and thumbnail, plus either distance
 * and divider or a navigation view depending on mode, and opens the facility detail screen on tap.
 * bindDataToItemView wires the optional navigation callback, passes the mode-dependent views to
 * bindItemLayout, then sets the texts and the row click. No shared store is read, so a row depends
 * only on its own item and the adapter's mode and flags.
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
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.servicefacdetai.ServiceFacDetailActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * @Description:服务设施列表
 */
public class ServiceFacListAdapter extends BaseTipAdapter<ServiceFacListBean> {

    /**
     * Stays 0 when the three-argument constructor is used; 0 is not MODE_COMPACT, so those rows
     * take the default layout branch.
     */
    private int mode;
    private boolean showCollectFlag;
    private DataCallback navigateListener;

    public static final int MODE_COMPACT = 1;
    public static final int MODE_DEFAULT = 2;

    /**
     * Runs the four-argument constructor first to store mode, then keeps the flag and listener.
     */
    public ServiceFacListAdapter(Context context, List<ServiceFacListBean> dataList,
                                 int layoutId, int mode, boolean showCollectFlag,
                                 DataCallback navigateListener) {
        this(context, dataList, layoutId, mode);
        this.showCollectFlag = showCollectFlag;
        this.navigateListener = navigateListener;
    }

    /**
     * Calls the base constructor that takes an extra argument of 2 and leaves mode at 0.
     */
    public ServiceFacListAdapter(Context context, List<ServiceFacListBean> dataList, int layoutId) {
        super(context, dataList, layoutId, 2);
    }

    public ServiceFacListAdapter(Context context, List<ServiceFacListBean> dataList,
                                 int layoutId, int mode) {
        super(context, dataList, layoutId);
        this.mode = mode;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, final ServiceFacListBean data, int position) {
        ImageView ivProject = holder.getView(R.id.iv_project);
        TextView tvProject = holder.getView(R.id.tv_project);
        TextView tvDesc = holder.getView(R.id.tv_desc);
        TextView tvDistance = holder.getView(R.id.tv_distance);
        TextView tvNav = holder.getView(R.id.tv_nav);
        View viewDivide = holder.getView(R.id.view_divide);

        // The lambda captures this row's item; when navigateListener is null, tv_nav gets no
        // listener from here.
        if (navigateListener != null) {
            tvNav.setOnClickListener(view -> {
                navigateListener.accept(data);
            });
        }

        bindItemLayout(ivProject, tvDistance, viewDivide, tvNav, data, position);

        tvProject.setText(data.getServiceName());
        tvDesc.setText(data.getAddress());

        // Logs the tap, opens the detail screen with "park_id", "title" and "detail_id" extras
        // (ids turned into strings by concatenation), then forwards the view to mClickListener if
        // set.
        holder.itemView.setOnClickListener(view -> {
            AnalyticsUtils.trackEvent(context, "serviceListItem");
            Intent intent = new Intent(context, ServiceFacDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("park_id", "" + data.getParkId());
            bundle.putString("title", data.getServiceName());
            bundle.putString("detail_id", "" + data.getId());
            intent.putExtras(bundle);
            context.startActivity(intent);

            if (mClickListener != null) {
                mClickListener.onClick(view);
            }
        });
    }

    /**
     * Sets the listener that the row click calls after starting the detail screen; null stops that
     * forwarding.
     */
    @Override
    public void setClickListener(View.OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * Compact mode shows tv_nav only when showCollectFlag is true and hides distance and divider
     * with a plain image; default mode shows distance, hides the divider only under the last row
     * and rounds all image corners, passing 8.
     */
    private void bindItemLayout(
            ImageView ivProject,
            TextView tvDistance,
            View viewDivide,
            TextView tvNav,
            ServiceFacListBean data,
            int position) {

        if (mode == MODE_COMPACT) {
            if (showCollectFlag) {
                tvNav.setVisibility(View.VISIBLE);
            } else {
                tvNav.setVisibility(View.GONE);
            }

            tvDistance.setVisibility(View.GONE);
            viewDivide.setVisibility(View.GONE);

            ImageLoader.loadImage(context, data.getSmallPic(), ivProject);
        } else {
            tvDistance.setVisibility(View.VISIBLE);
            tvDistance.setText(data.getDistanceStr());
            viewDivide.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

            ImageLoader.loadRoundImage(context, data.getSmallPic(), 8, ImageCorners.Corner.ALL, ivProject);
        }
    }
}
