/*
 * Binds shop items into rows with name, a description that is either the address or a closing
 * remark, product tags parsed from one delimited string, and a thumbnail, and opens the shop
 * detail screen on tap. bindDataToItemView wires the optional navigation callback, passes the
 * mode-dependent views to bindItemLayout, then fills text, open state and tags. Every constructor
 * calls the guarded loadCloseIcon, so one closed icon is created per adapter and reused by every
 * closed row.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.callback.DataCallback;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.shopdetail.ShopDetailsActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * @Description:购物
 */
public class ShoppingListAdapter extends BaseTipAdapter<ShopListBean> {

    /**
     * Stays 0 when the three-argument constructor is used; 0 is not MODE_COMPACT, so those rows
     * use the default layout.
     */
    private int mode;
    private Drawable closeIcon;
    /**
     * In compact mode, decides whether tv_nav is shown; default mode ignores it.
     */
    private boolean showCollectFlag;
    private DataCallback navigateListener;

    public static final int MODE_COMPACT = 1;
    public static final int MODE_DEFAULT = 2;

    /**
     * The four-argument constructor has already created the icon, so the loadCloseIcon call below
     * returns at once.
     */
    public ShoppingListAdapter(Context context, List<ShopListBean> dataList,
                               int layoutId, int mode, boolean showCollectFlag,
                               DataCallback navigateListener) {
        this(context, dataList, layoutId, mode);
        this.showCollectFlag = showCollectFlag;
        this.navigateListener = navigateListener;

        loadCloseIcon(context);
    }

    /**
     * Calls the base constructor with an extra argument of 2 and leaves mode at 0, giving the
     * default layout.
     */
    public ShoppingListAdapter(Context context, List<ShopListBean> dataList, int layoutId) {
        super(context, dataList, layoutId, 2);
        loadCloseIcon(context);
    }

    public ShoppingListAdapter(Context context, List<ShopListBean> dataList,
                               int layoutId, int mode) {
        super(context, dataList, layoutId);
        this.mode = mode;

        loadCloseIcon(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, final ShopListBean data, int position) {
        ImageView ivProject = holder.getView(R.id.iv_project);
        TextView tvProject = holder.getView(R.id.tv_project);
        TextView tvDesc = holder.getView(R.id.tv_desc);
        TagFlowLayout tagProject = holder.getView(R.id.tag_project);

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

        tvProject.setText(data.getShopName());

        // Open shops show the address in the common text color with no icon; closed shops show the
        // closing remark in apj_col4 with the closed icon on the left. Both branches set text,
        // color and icon, so a recycled row never keeps the other state.
        if (data.isBusiness()) {
            tvDesc.setText(data.getAddress());
            tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_common_text));
            tvDesc.setCompoundDrawables(null, null, null, null);
        } else {
            tvDesc.setText(data.getCloseRemark());
            tvDesc.setTextColor(ContextCompat.getColor(context, R.color.apj_col4));
            tvDesc.setCompoundDrawables(closeIcon, null, null, null);
        }

        // 标签
        String saleProduct = data.getSaleProduct();
        // A null or empty product string hides the tag layout.
        if (TextUtils.isEmpty(saleProduct)) {
            tagProject.setVisibility(View.GONE);
        } else {
            tagProject.setVisibility(View.VISIBLE);
            tagProject.setMaxLine(2);
            tagProject.setClickable(false);
            // Products are separated by a literal "|", escaped because split takes a regex; e.g.
            // "Toys|Snacks" gives two tags, while split drops trailing empty pieces, so "Toys|"
            // gives one.
            tagProject.setAdapter(new TagAdapter<String>(Arrays.asList(saleProduct.split("\\|"))) {
                @Override
                public View getView(FlowLayout parent, int position, String t) {
                    TextView textView = new TextView(context);
                    // Each tag gets right and bottom margins of 4dp in pixels and horizontal
                    // padding three times that; if dp2px returns 8, padding is 24px left and right
                    // and 8px top and bottom.
                    int margin = DensityUtils.dp2px(context, 4.0F);

                    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.rightMargin = margin;
                    lp.bottomMargin = margin;
                    textView.setLayoutParams(lp);

                    textView.setPadding(3 * margin, margin, 3 * margin, margin);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_common_text));
                    textView.setBackgroundResource(R.drawable.bg_f7f7f7_4dp);
                    textView.setTextSize(12);
                    textView.setText(t);
                    return textView;
                }
            });
        }

        // Logs the tap, opens shop details with "park_id", "shop_id" and "title" extras (ids
        // turned into strings by concatenation), then forwards the view to mClickListener if set.
        holder.itemView.setOnClickListener(view -> {
            AnalyticsUtils.trackEvent(context, "shopListItem");

            Intent intent = new Intent(context, ShopDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("park_id", "" + data.getParkId());
            bundle.putString("shop_id", "" + data.getId());
            bundle.putString("title", data.getShopName());
            intent.putExtras(bundle);
            context.startActivity(intent);

            if (mClickListener != null) {
                mClickListener.onClick(view);
            }
        });
    }

    /**
     * Compact mode shows tv_nav only when showCollectFlag is true and hides distance and divider
     * with a plain image; default mode shows distance and rounds all image corners, passing 8.
     */
    private void bindItemLayout(
            ImageView ivProject,
            TextView tvDistance,
            View viewDivide,
            TextView tvNav,
            ShopListBean data,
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
            // The divider is hidden only under the last row, e.g. position 9 of 10 items, and
            // shown for positions 0 to 8.
            viewDivide.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

            ImageLoader.loadRoundImage(context, data.getSmallPic(), 8, ImageCorners.Corner.ALL, ivProject);
        }
    }

    /**
     * The guard makes the repeated calls from chained constructors create only one Drawable.
     */
    private void loadCloseIcon(Context context) {
        if (closeIcon != null) return;

        closeIcon = context.getResources().getDrawable(R.mipmap.map_project_close_icon);
        // 这一步必须要做,否则不会显示.
        closeIcon.setBounds(0, 0, closeIcon.getMinimumWidth(), closeIcon.getMinimumHeight());
    }
}
