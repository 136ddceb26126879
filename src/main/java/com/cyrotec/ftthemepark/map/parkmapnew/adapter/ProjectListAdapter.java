/*
 * Binds attraction items into recycler rows: name with a collected marker, feature tags, reminder
 * text, open time or closed status and a thumbnail, and a tap opens the attraction detail screen.
 * Each bind first calls bindItemLayout for the views that depend on mode, then fills the rest. The
 * collected and reminder marks are read from the shared MapDataStore singleton on every bind, so
 * they match the store at bind time, not at construction. The closed icon is created once per
 * adapter and reused by every closed row, and showWaitTime is only read while a row is being
 * bound.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.callback.DataCallback;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.cache.MapDataStore;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapCollectIdBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapReminderIdBean;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * @Description:娱乐项目
 */
public class ProjectListAdapter extends BaseTipAdapter<ItemListBean> {

    /**
     * Passed as the "parkId" extra when a row opens the detail screen.
     */
    private String parkId;
    /**
     * Holds MODE_COMPACT or MODE_DEFAULT; any value other than MODE_COMPACT takes the default
     * branch in bindItemLayout.
     */
    private int mode;
    private boolean showWaitTime;
    private Drawable closeIcon;
    /**
     * In compact mode, decides whether tv_nav is shown; default mode ignores it.
     */
    private boolean showCollectFlag;
    /**
     * When non-null, receives the row's item when tv_nav is tapped; when null, no listener is
     * attached to tv_nav from here.
     */
    private DataCallback navigateListener;

    public static final int MODE_COMPACT = 1;
    public static final int MODE_DEFAULT = 2;

    /**
     * Runs the five-argument constructor first, so parkId and mode are set before the flag and
     * listener; the second initResources call returns at once because closeIcon is already set.
     */
    public ProjectListAdapter(Context context, List<ItemListBean> dataList, String parkId,
                              int layoutId, int mode, boolean showCollectFlag,
                              DataCallback navigateListener) {
        this(context, dataList, parkId, layoutId, mode);
        this.showCollectFlag = showCollectFlag;
        this.navigateListener = navigateListener;

        initResources(context);
    }

    /**
     * Fixes mode to MODE_DEFAULT, so rows show distance and rounded images while showCollectFlag
     * stays false and navigateListener stays null.
     */
    public ProjectListAdapter(Context context, List<ItemListBean> dataList, String parkId,
                              int layoutId) {
        this(context, dataList, parkId, layoutId, MODE_DEFAULT);
        initResources(context);
    }

    public ProjectListAdapter(Context context, List<ItemListBean> dataList, String parkId,
                              int layoutId, int mode) {
        super(context, dataList, layoutId);
        this.parkId = parkId;
        this.mode = mode;
        initResources(context);
    }

    /**
     * Called for every bind, including recycled views, so each branch below sets both the shown
     * and the hidden state rather than relying on the layout's defaults.
     */
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, final ItemListBean data, int position) {
        ImageView ivProject = holder.getView(R.id.iv_project);
        TextView tvProject = holder.getView(R.id.tv_project);
        TagFlowLayout tagProject = holder.getView(R.id.tag_project);
        TextView tvPrompt = holder.getView(R.id.tv_prompt);
        TextView tvOpenTime = holder.getView(R.id.tv_openTime);
        TextView tvDistance = holder.getView(R.id.tv_distance);
        TextView tvNav = holder.getView(R.id.tv_nav);
        View viewDivide = holder.getView(R.id.view_divide);


        if (navigateListener != null) {
            // The lambda captures this row's item, so a recycled view gets a new listener that
            // points at its current item.
            tvNav.setOnClickListener(view -> {
                navigateListener.accept(data);
            });
        }

        bindItemLayout(ivProject, tvDistance, viewDivide, tvNav, data, position);

        tvProject.setText(data.getItemName());
        // The collected icon goes in the right slot; the else branch clears it so a recycled row
        // does not keep the previous item's marker.
        if (isCollected(data.getId())) {
            Drawable drawableStart = context.getResources().getDrawable(R.mipmap.map_project_collect_icon);
            // 这一步必须要做,否则不会显示.
            drawableStart.setBounds(0, 0, drawableStart.getMinimumWidth(), drawableStart.getMinimumHeight());
            tvProject.setCompoundDrawables(null, null, drawableStart, null);
        } else {
            tvProject.setCompoundDrawables(null, null, null, null);
        }

        // 标签
        List<String> featureList = data.getFeatureList();
        if (featureList != null && !featureList.isEmpty()) {
            tagProject.setVisibility(View.VISIBLE);
            tagProject.setMaxLine(2);
            tagProject.setClickable(false);
            tagProject.setAdapter(new TagAdapter<String>(featureList) {
                @Override
                public View getView(FlowLayout parent, int position, String t) {
                    TextView textView = new TextView(context);
                    // Each tag gets right and bottom margins of this size and horizontal padding
                    // three times it; if dp2px returns 8, a tag has 24px padding left and right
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
        } else {
            tagProject.setVisibility(View.GONE);
        }

        // 提示信息
        MapReminderIdBean reminderBean = findReminderBean(data.getId());
        if (reminderBean == null) {
            tvPrompt.setVisibility(View.GONE);
        } else {
            tvPrompt.setVisibility(View.VISIBLE);
            tvPrompt.setText(reminderBean.getHodometerStr());
        }

        // 开放时间或关闭信息
        if (data.isItemOpened()) {
            // 设置开放时间或者等待时间信息
            OpenTimeHelper.showOpenTime(context, tvOpenTime, data.getShowTimeList(), data.getWaitTime(), showWaitTime);
            // Open rows clear the closed icon that a recycled row may still carry.
            tvOpenTime.setCompoundDrawables(null, null, null, null);
        } else {
            // 设置关闭信息
            tvOpenTime.setCompoundDrawables(closeIcon, null, null, null);
            // Closed rows show the status string in apj_col4 instead of any time.
            tvOpenTime.setTextColor(ContextCompat.getColor(context, R.color.apj_col4));
            tvOpenTime.setText(data.getStatusStr());
        }

        // Logs the tap, starts the detail screen with parkId, itemId and title, then forwards the
        // same view to the inherited mClickListener if one is set.
        holder.itemView.setOnClickListener(view -> {
            AnalyticsUtils.trackEvent(context, "playListItem");

            Intent intent = new Intent(context, ProjectInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("parkId", parkId);
            // The int id becomes a string by concatenation, e.g. 42 becomes "42".
            bundle.putString("itemId", "" + data.getId());
            bundle.putString("title", data.getItemName());
            intent.putExtras(bundle);
            context.startActivity(intent);

            if (mClickListener != null) {
                mClickListener.onClick(view);
            }
        });
    }

    /**
     * Compact mode hides distance and divider and loads the plain image; default mode shows
     * distance, hides the divider only under the last row and loads the image with all corners
     * rounded, passing 8.
     */
    private void bindItemLayout(
            ImageView ivProject,
            TextView tvDistance,
            View viewDivide,
            TextView tvNav,
            ItemListBean data,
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
            // With 5 items, position 4 equals getItemCount() - 1 and hides the divider, while
            // positions 0 to 3 show it.
            viewDivide.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

            ImageLoader.loadRoundImage(context, data.getSmallPic(), 8, ImageCorners.Corner.ALL, ivProject);
        }
    }

    /**
     * Scans the list stored under "key_reminder_ids" and returns the first bean whose project id
     * matches, or null when the list is missing, empty or has no match.
     */
    private MapReminderIdBean findReminderBean(int details) {
        List<MapReminderIdBean> beans =
                (List<MapReminderIdBean>) MapDataStore.getInstance().get("key_reminder_ids");
        if (beans == null || beans.isEmpty()) return null;

        for (MapReminderIdBean bean : beans) {
            if (bean.getProjectId() == details) {
                return bean;
            }
        }
        return null;
    }

    private void initResources(Context context) {
        loadCloseIcon(context);
    }

    /**
     * The guard lets chained constructors call this repeatedly while only one Drawable is ever
     * created.
     */
    private void loadCloseIcon(Context context) {
        if (closeIcon != null) return;

        closeIcon = context.getResources().getDrawable(R.mipmap.map_project_close_icon);
        // 这一步必须要做,否则不会显示.
        closeIcon.setBounds(0, 0, closeIcon.getMinimumWidth(), closeIcon.getMinimumHeight());
    }

    /**
     * Scans the list under "key_collect_ids" and returns true at the first matching project id,
     * false when the list is missing, empty or has no match.
     */
    private boolean isCollected(int detailID) {
        List<MapCollectIdBean> bean =
                (List<MapCollectIdBean>) MapDataStore.getInstance().get("key_collect_ids");
        if (bean == null || bean.isEmpty()) return false;
        for (MapCollectIdBean b : bean) {
            if (b.getProjectId() == detailID) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rows already on screen keep their text until they are bound again.
     */
    public void setShowWaitTime(boolean showWaitTime) {
        this.showWaitTime = showWaitTime;
    }
}
