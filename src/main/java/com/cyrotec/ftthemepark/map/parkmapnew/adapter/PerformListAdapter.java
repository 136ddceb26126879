/*
 * Binds show entries to list rows in a compact or a detailed style, chosen by mode. Each bind
 * fills in the name and recommendation text. It marks collected shows with an icon and shows with
 * reminders with a prompt, by looking up their ids in lists held by MapDataStore. It then shows
 * either the opening times or a closed status. bindStatusViews handles the mode-dependent image,
 * distance, divider and navigate label. A row tap logs an analytics event and opens the show
 * detail screen with the park id, show id and name, then notifies the base adapter's click
 * listener.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.callback.DataCallback;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.cache.MapDataStore;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapCollectIdBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapReminderIdBean;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 *
 * 演艺
 */
public class PerformListAdapter extends BaseTipAdapter<PerformListBean> {

    /**
     * MODE_SIMPLE selects the compact row; every other value, MODE_DETAIL included, selects the
     * detailed one.
     */
    public static final int MODE_SIMPLE = 1;
    public static final int MODE_DETAIL = 2;


    private String parkId;
    private int mode;
    /**
     * showReminder and clickCallback are set only by the seven-argument constructor; with the
     * shorter ones, the navigate label stays hidden in simple mode and has no listener.
     */
    private boolean showReminder;
    private Drawable closeIcon;
    private DataCallback clickCallback;

    public PerformListAdapter(Context context, List<PerformListBean> mDatas, String parkId, int itemId,int mode,boolean showReminder,DataCallback clickCallback) {
        // The constructors chain down to the five-argument one, so initCloseIcon can run up to
        // three times; its null check keeps one drawable per adapter.
        this(context,mDatas,parkId,itemId,mode);
        this.showReminder = showReminder;
        this.clickCallback = clickCallback;
        initCloseIcon(context);
    }

    public PerformListAdapter(Context context, List<PerformListBean> mDatas, String parkId, int itemId) {
        // Defaults to the detailed style.
        this(context, mDatas, parkId, itemId,MODE_DETAIL);
        initCloseIcon(context);
    }

    public PerformListAdapter(Context context, List<PerformListBean> mDatas, String parkId, int itemId, int mode) {
        super(context, mDatas, itemId);
        this.parkId = parkId;
        this.mode = mode;
        initCloseIcon(context);
    }

    private void initCloseIcon(Context context) {
        if(closeIcon == null){
            closeIcon = context.getResources().getDrawable(R.mipmap.map_project_close_icon);
            closeIcon.setBounds(0,0,closeIcon.getMinimumWidth(),closeIcon.getMinimumHeight());
        }
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, PerformListBean dataObjBean, int position) {
        ImageView ivProject = spaViewHolder.getView(R.id.iv_project);
        TextView tvProjectName = spaViewHolder.getView(R.id.tv_project);
        TextView tvDesc = spaViewHolder.getView(R.id.tv_desc);
        TextView tvPrompt = spaViewHolder.getView(R.id.tv_prompt);
        TextView tvOpenTime = spaViewHolder.getView(R.id.tv_openTime);
        TextView tvDistance = spaViewHolder.getView(R.id.tv_distance);
        TextView tvNav = spaViewHolder.getView(R.id.tv_nav);
        View viewDivide = spaViewHolder.getView(R.id.view_divide);

        if(clickCallback != null) {
            tvNav.setOnClickListener((v) -> {
                clickCallback.accept(dataObjBean);
            });
        }

        bindStatusViews(ivProject, tvDistance, viewDivide, tvNav,dataObjBean,position);

        tvProjectName.setText(dataObjBean.getPerformName());
        tvDesc.setText(dataObjBean.getRecommendMark());

        // The collect icon is loaded and bounded on every bind of a collected show; the else
        // branch clears it, so a recycled row does not keep it.
        if(isCollected(dataObjBean.getId())){
            Drawable collect = context.getResources().getDrawable(R.mipmap.map_project_collect_icon);
            collect.setBounds(0,0,collect.getMinimumWidth(),collect.getMinimumHeight());
            tvProjectName.setCompoundDrawables(null,null,collect,null);
        }else{
            tvProjectName.setCompoundDrawables(null,null,null,null);
        }


        // The reminder and collect lookups read MapDataStore on each bind, so a change there shows
        // once the row is bound again.
        MapReminderIdBean reminderBean = findReminderBean(dataObjBean.getId());
        if(reminderBean == null){
            tvPrompt.setVisibility(View.GONE);
        }else{
            tvPrompt.setVisibility(View.VISIBLE);
            tvPrompt.setText(reminderBean.getHodometerStr());
        }


        // Open shows get their time text and styling from OpenTimeHelper, using the show time
        // list. Closed shows get the close icon, apj_col4 text and the status string.
        if(dataObjBean.isItemOpened()) {
            OpenTimeHelper.showOpenStatus(context,tvOpenTime,dataObjBean.getShowTimeList(),dataObjBean.getShowTime());
            tvOpenTime.setCompoundDrawables(null,null,null,null);
        }else{
            tvOpenTime.setCompoundDrawables(closeIcon,null,null,null);
            tvOpenTime.setTextColor(ContextCompat.getColor(context, R.color.apj_col4));
            tvOpenTime.setText(dataObjBean.getStatusStr());
        }
        spaViewHolder.itemView.setOnClickListener(v -> {
            AnalyticsUtils.trackEvent(context,"performListItem");
            Intent intent = new Intent();
            intent.setClass(context, ThemeShowDetailActivity.class);
            // parkId comes from the constructor rather than the bean, so every row opens the
            // detail screen under the adapter's park.
            intent.putExtra("parkId", parkId);
            intent.putExtra("performId", dataObjBean.getId() + "");
            intent.putExtra("performName", dataObjBean.getPerformName());
            context.startActivity(intent);
            if(mClickListener != null){
                mClickListener.onClick(v);
            }
        });
    }

    private void bindStatusViews(ImageView ivProject, TextView tvDistance, View viewDivide, TextView tvNav,PerformListBean bean,int position) {
        if(mode == MODE_SIMPLE){
            if(showReminder){
                tvNav.setVisibility(View.VISIBLE);
            }else{
                tvNav.setVisibility(View.GONE);
            }
            tvDistance.setVisibility(View.GONE);
            viewDivide.setVisibility(View.GONE);
            ImageLoader.load(context,bean.getSmallPic(),ivProject);
        }else{
            tvDistance.setVisibility(View.VISIBLE);
            tvDistance.setText(bean.getDistanceStr());
            // Only the last row hides its divider: with 3 rows, positions 0 and 1 show it and
            // position 2 hides it.
            viewDivide.setVisibility(position == getItemCount() - 1 ? View.GONE:View.VISIBLE);

            ImageLoader.loadWithCorners(context,bean.getSmallPic(), 8, ImageCorners.Corner.ALL,ivProject);
        }
    }

    /**
     * Returns the first reminder whose project id equals the show id, or null when the stored list
     * is missing, empty or has no match.
     */
    private MapReminderIdBean findReminderBean(int projectId) {
        List<MapReminderIdBean> beans = (List<MapReminderIdBean>) MapDataStore.getInstance().get("key_reminder_ids");
        if(beans != null && !beans.isEmpty()){
            for(MapReminderIdBean bean : beans){
                if(bean.getProjectId() == projectId){
                    return bean;
                }
            }
        }

        return null;
    }


    /**
     * A linear scan like findReminderBean, but over the collected ids; it returns true on the
     * first match and false when the list is missing, empty or has no match.
     */
    private boolean isCollected(int projectId) {
        List<MapCollectIdBean> beans = (List<MapCollectIdBean>) MapDataStore.getInstance().get("key_collect_ids");
        if(beans != null && !beans.isEmpty()){
            for(MapCollectIdBean bean : beans){
                if(bean.getProjectId() == projectId){
                    return true;
                }
            }
        }
        return false;
    }

}
