/*
 * Binds ride rows for the service-time screen into a RecyclerView. Each row shows a name and
 * thumbnail, and its show times are packed greedily into lines that fit itemWidth. The reminder
 * text depends on displayType: with type 1 it depends on inServiceArea, with type 2 it shows open
 * status. The reminder stays visible only when dateBean is today, and a distance label appears
 * when one is present. setInServiceArea redraws every row, but updateData only swaps the fields,
 * so rows refresh only when the adapter is next notified.
 */
package com.cyrotec.ftthemepark.servicetime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeItemBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.cyrotec.ftthemepark.widget.ImageCorners;

import java.util.List;

public class PlayProjectAdapter extends RecyclerView.Adapter<PlayProjectAdapter.ProjectHolder> {
    private static final String TAG = "PlayProjectAdapter";
    private Context context;
    /**
     * Checked with CalendarUtils.isToday on every bind; any other day hides the reminder line.
     */
    private DateBean dateBean;

    /**
     * Type 1 shows wait or open time through OpenTimeHelper.showOpenTime, and type 2 shows open
     * status. Any other value leaves the reminder hidden.
     */
    private int displayType;

    private List<ServiceTimeItemBean.ItemEntity> items;
    private OnProjectClickListener listener;
    private int itemWidth;
    /**
     * 是否在乐园服务区域内，不在时不显示等候时间
     */
    private boolean inServiceArea;


    public PlayProjectAdapter(Context context, DateBean dateBean,
                                List<ServiceTimeItemBean.ItemEntity> items,
                                int displayType,
                                OnProjectClickListener listener) {
        this.context = context;
        this.dateBean = dateBean;
        this.items = items;
        this.displayType = displayType;
        this.listener = listener;
        // Screen width minus dp2px of 140 (16+80+10+7+7+20). This is computed once and used as the
        // line limit in wrapShowTimes.
        itemWidth = ThemeParkApplication.getInstance().getWidth() - DensityUtils.dp2px(context, 16f + 80f + 10f + 7f + 7f + 20f);
    }

    @Override
    public void onBindViewHolder(ProjectHolder holder, int position) {
        ServiceTimeItemBean.ItemEntity itemBean = items.get(position);
        // Uses the row view's own context for image loading and OpenTimeHelper instead of the
        // constructor's context field.
        Context context = holder.nameView.getContext();
        holder.nameView.setText(itemBean.getName());

        ImageUtils.ImageLoader.loadRoundImage(context, DensityUtils.getImageUrl(itemBean.getSmallPic()),5,ImageCorners.Corner.ALL,holder.imageView);

        List<String> showTimeList = itemBean.getShowTimeList();
        // A null or empty list hides the time line, so wrapShowTimes only ever receives at least
        // one entry.
        if (showTimeList != null && !itemBean.getShowTimeList().isEmpty()) {
            holder.timeView.setVisibility(View.VISIBLE);
            wrapShowTimes(holder.timeView,itemWidth,itemBean.getShowTimeList());
        } else {
            holder.timeView.setVisibility(View.GONE);
        }

        switch (displayType) {
            case 1:
                if (inServiceArea) {
                    OpenTimeHelper.showOpenTime(context, holder.reminderView,itemBean.getShowTimeList(),itemBean.getWaitTime(), true);
                } else {
                    // Clearing the text keeps a recycled row from showing a wait time left over
                    // from an earlier bind.
                    holder.reminderView.setText("");
                }
                break;
            case 2:
                OpenTimeHelper.showOpenStatus(context, holder.reminderView,itemBean.getShowTimeList(),itemBean.getShowTime());
                break;
            default:
                holder.reminderView.setVisibility(View.GONE);
                break;
        }
        // Runs after the switch, so the reminder shows only for display type 1 or 2 when
        // dateBean is today.
        if (CalendarUtils.isToday(dateBean) && (displayType == 1 || displayType == 2)){
            holder.reminderView.setVisibility(View.VISIBLE);
        }else{
            holder.reminderView.setVisibility(View.GONE);
        }

        // The distance view shows only when the string is non-null and non-empty.
        if(!TextUtils.isEmpty(itemBean.getDistanceStr())){
            holder.distanceView.setVisibility(View.VISIBLE);
            holder.distanceView.setText(itemBean.getDistanceStr());

        }else{
            holder.distanceView.setVisibility(View.GONE);
        }

        // The divider is hidden on the last row.
        holder.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onProjectClick(itemBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public ProjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row correct layout params, and
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playproject, parent, false);
        return new ProjectHolder(view);
    }

    /**
     * Packs entries greedily: each entry joins the current line with " | " if the measured line
     * stays under itemWidth, otherwise it starts a new line. For example, with
     * ["09:00","10:30","14:00"] where only the first two fit together, the text becomes "09:00 |
     * 10:30" then a newline and "14:00". An entry wider than itemWidth still gets a line of its
     * own and is never split.
     */
    private void wrapShowTimes(TextView textView,int itemWidth,List<String> showTimeList){
        TextPaint paint = textView.getPaint();
        StringBuilder wraps = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        for (int i = 0;i < showTimeList.size();i++){
            String temp = showTimeList.get(i);
            // The first entry always opens the first line, since there is nothing yet to measure
            // it against.
            if (i == 0){
                sb.append(temp);
                continue;
            }
            // The measurement includes the separator, so a line that fits exactly is still broken,
            // because the test is strict less-than.
            float width = paint.measureText(sb.toString() + " | " + temp);
            if (width < itemWidth){
                sb.append(" | ").append(temp);
            }else {
                wraps.append(sb.toString()).append("\n");
                sb.delete(0,sb.length());
                sb.append(temp);
            }
        }
        // The last line is flushed here, without a trailing newline.
        wraps.append(sb.toString());
        textView.setText(wraps.toString());
    }

    /**
     * Does not call notifyDataSetChanged, so visible rows keep their old content until the adapter
     * is notified.
     */
    public void updateData(List<ServiceTimeItemBean.ItemEntity> items, DateBean dateBean) {
        this.items = items;
        this.dateBean = dateBean;
    }

    public void setInServiceArea(boolean inServiceArea) {
        this.inServiceArea = inServiceArea;
        // A full refresh is used because every row's reminder depends on this flag.
        notifyDataSetChanged();
    }

    static class ProjectHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameView;
        TextView timeView;
        TextView reminderView;
        TextView distanceView;
        View divider;

        ProjectHolder(View v) {
            super(v);
            imageView = (ImageView) v.findViewById(R.id.iv_project_img);
            nameView = (TextView) v.findViewById(R.id.tv_project_name);
            timeView = (TextView) v.findViewById(R.id.tv_project_time);
            reminderView = (TextView) v.findViewById(R.id.tv_project_reminder);
            distanceView = (TextView) v.findViewById(R.id.tv_project_distance);
            divider = v.findViewById(R.id.view_divide);
        }
    }

    public interface OnProjectClickListener {
        void onProjectClick(ServiceTimeItemBean.ItemEntity itemBean);
    }

}
