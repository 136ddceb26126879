/*
 * Binds reminder entries, either attractions or shows, into rows with image, name, distance,
 * reminder text, collected marker and open status, and opens the matching detail screen on tap.
 * bindDataToItemView picks the status text and the tap target from getProjectType(): 0 for an
 * attraction, 1 for a show. The collected marker is read from the shared MapDataStore on each
 * bind. The closed icon is loaded once in the constructor and reused for every closed row.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.collection.mvp.PromptInfoBean;
import com.cyrotec.ftthemepark.map.parkmapnew.cache.MapDataStore;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapCollectIdBean;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * @Description:提示的适配器
 */
public class PromptListAdapter extends BaseTipAdapter<PromptInfoBean> {

    /**
     * Only attraction rows (type 0) read this, and only while being bound; set through
     * setWaitTimeVisible.
     */
    private boolean showWaitTime;
    private Drawable closeIcon;

    public PromptListAdapter(Context context, List<PromptInfoBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
        initResources(context);
    }

    private void initResources(Context context) {
        loadCloseIcon(context);
    }

    private void loadCloseIcon(Context context) {
        if (closeIcon != null) return;

        closeIcon = context.getResources().getDrawable(R.mipmap.map_project_close_icon);
        // 这一步必须要做,否则不会显示.
        closeIcon.setBounds(0, 0, closeIcon.getMinimumWidth(), closeIcon.getMinimumHeight());
    }

    /**
     * Scans the list under "key_collect_ids"; returns true at the first matching project id, false
     * when the list is missing, empty or has no match.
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

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, PromptInfoBean data, int position) {
        ImageView ivProject = holder.getView(R.id.iv_project);
        TextView tvProject = holder.getView(R.id.tv_project);
        TextView tvPrompt = holder.getView(R.id.tv_prompt);
        TextView tvOpenTime = holder.getView(R.id.tv_openTime);
        TextView tvDistance = holder.getView(R.id.tv_distance);
        View viewDivide = holder.getView(R.id.view_divide);

        ImageLoader.loadRoundImage(context, data.getSmallPic(), 8, ImageCorners.Corner.ALL, ivProject);
        tvProject.setText(data.getName());
        tvDistance.setText(data.getDistanceStr());
        tvPrompt.setText(data.getHodometerStr());
        // The divider is hidden only under the last row, e.g. position 2 of 3 items.
        viewDivide.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        // The collected icon goes in the right slot; the else branch clears it so a recycled row
        // does not keep it.
        if (isCollected(data.getId())) {
            Drawable drawableStart = context.getResources().getDrawable(R.mipmap.map_project_collect_icon);
            // 这一步必须要做,否则不会显示.
            drawableStart.setBounds(0, 0, drawableStart.getMinimumWidth(), drawableStart.getMinimumHeight());
            tvProject.setCompoundDrawables(null, null, drawableStart, null);
        } else {
            tvProject.setCompoundDrawables(null, null, null, null);
        }

        // 开放时间或关闭信息
        if (data.isItemOpened()) {
            // Type 0 shows open time or wait time; type 1 shows the show's open status from its
            // time list and show time; other types write no text here, though the closed icon is
            // still cleared.
            if (data.getProjectType() == 0) {
                // 设置开放时间或者等待时间信息
                OpenTimeHelper.showOpenTime(context, tvOpenTime, data.getShowTimeList(), data.getWaitTime(),
                        showWaitTime);
            } else if (data.getProjectType() == 1) {
                OpenTimeHelper.showOpenStatus(context, tvOpenTime, data.getShowTimeList(), data.getShowTime());
            }

            tvOpenTime.setCompoundDrawables(null, null, null, null);
        } else {
            // 设置关闭信息
            tvOpenTime.setCompoundDrawables(closeIcon, null, null, null);
            // Closed rows show the status string in apj_col4 next to the shared closed icon.
            tvOpenTime.setTextColor(ContextCompat.getColor(context, R.color.apj_col4));
            tvOpenTime.setText(data.getStatusStr());
        }

        // Type 0 opens attraction details and type 1 opens show details, both passing id and park
        // id as strings; any other type does nothing on tap, and no outer click listener is
        // called.
        holder.itemView.setOnClickListener(view -> {
            switch (data.getProjectType()) {
                case 0:
                    //项目
                    ProjectInfoActivity.start(context, String.valueOf(data.getId()), String.valueOf(data.getParkId()), data.getName());
                    break;
                case 1:
                    //演出
                    ThemeShowDetailActivity.start(context, String.valueOf(data.getId()), String.valueOf(data.getParkId()), data.getName());
                    break;
            }
        });
    }

    /**
     * Rows already on screen keep their text until they are bound again.
     */
    public void setWaitTimeVisible(boolean show) {
        this.showWaitTime = show;
    }
}
