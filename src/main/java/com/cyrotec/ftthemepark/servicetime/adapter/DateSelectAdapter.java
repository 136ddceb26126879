/*
 * Drives a horizontal strip of day cells that holds one selected date. Each cell is sized so that
 * seven of them fill the screen width. Binding a cell styles it as selected or unselected by
 * comparing its DateBean with selectedDate. Tapping a cell stores that date, redraws every cell
 * and then passes the date to the DateSelectListener. setDates and setSelectedDate both redraw the
 * whole list. Selection by tap happens only when a listener was given.
 */
package com.cyrotec.ftthemepark.servicetime.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;
import com.cyrotec.ftthemepark.calendar.dates.DateSelectListener;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 日期选择的适配器
 */
public class DateSelectAdapter extends RecyclerView.Adapter<DateSelectAdapter.DateViewHolder>{

    private static final String TAG = "DateSelectAdapter";

    private Context context;

    private DateSelectListener listener;

    private List<DateBean> dates;

    private DateBean selectedDate;

    /**
     * Pixel width given to every cell in onCreateViewHolder; it is computed once, so a later
     * change in screen width is not picked up.
     */
    private int itemWidth;

    public DateSelectAdapter(Context context,
                             List<DateBean> datas,
                             DateSelectListener listener) {
        this.context = context;
        // The constructor copies the caller's list; setDates below stores the given list itself
        // instead.
        this.dates = new ArrayList<>(datas);
        this.listener = listener;
        int screenWidth = ThemeParkApplication.getInstance().getWidth();

        // The 4dp removed here is the left margin added to the first cell in onBindViewHolder, so
        // seven cells plus that margin fit the screen. For example, a 1080 px screen with dp2px(4)
        // giving 12 px yields (1080 - 12) / 7 = 152 px, with the integer division dropping the
        // remainder.
        itemWidth= (screenWidth - DensityUtils.dp2px(context, 4F)) / 7;

    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.data_select_item, parent, false);
        layout.getLayoutParams().width = itemWidth;
        return new DateViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {

        DateBean dateBean = dates.get(position);

        if (holder == null) {
            return;
        }

        if (listener != null){
            // The selection is stored and every cell is redrawn before the listener runs, so the
            // listener sees the strip already showing the new choice.
            holder.getDateLayout().setOnClickListener(v -> {
                setSelectedDate(dateBean);
                listener.onDateSelected(dateBean);
            });
        }

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.getDateLayout().getLayoutParams();
        // The margin is set on every bind, not only for position 0, because recycled views would
        // otherwise keep the 4dp margin they had at position 0.
        if (position == 0){
            lp.leftMargin = DensityUtils.dp2px(context, 4F);
        } else {
            lp.leftMargin = DensityUtils.dp2px(context, 0F);
        }

        // Both branches run on every bind, so a recycled view always loses the background and
        // colours of its last date.
        if (dateBean.equals(selectedDate)){
            // 已选择
            applySelectedStyle(holder.getDateLayout(), holder.getDayText(), holder.getWeekdayText(), selectedDate);
        } else{
            // 未选择
            applyUnselectedStyle(holder.getDateLayout(), holder.getDayText(), holder.getWeekdayText(), dateBean);
        }

        // 显示日期
        holder.getDayText().setText(String.valueOf(dateBean.getDay()));
        // Tags the day text with its DateBean so other code holding the view can recover the date.
        holder.getDayText().setTag(dateBean);

        // 周几
        if (CalendarUtils.isToday(dateBean)){
            holder.getWeekdayText().setText(R.string.service_time_today);
        } else {
            holder.getWeekdayText().setText("周" + dateBean.getWeekdayDes());
        }
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    /**
     * Puts the selected background drawable and white text on the cell. The DateBean argument is
     * not read.
     */
    private void applySelectedStyle(RelativeLayout rl, TextView day, TextView week, DateBean dateBean){
        rl.setBackground(rl.getResources().getDrawable(R.mipmap.project_date_select));
        day.setTextColor(Color.WHITE);
        week.setTextColor(Color.WHITE);
    }

    /**
     * Clears the background and restores the normal text colours. The DateBean argument is not
     * read.
     */
    private void applyUnselectedStyle(RelativeLayout rl, TextView day, TextView week, DateBean dateBean){
        rl.setBackground(null);
        day.setTextColor(ContextCompat.getColor(context, R.color.color_common_text));
        week.setTextColor(ContextCompat.getColor(context, R.color.color999999));
    }

    public void setDates(List<DateBean> datas){
        this.dates = datas;
        notifyDataSetChanged();
    }

    public void setSelectedDate(DateBean selectedDate) {
        this.selectedDate = selectedDate;
        notifyDataSetChanged();
    }

    /**
     * Looks up the cell's views once when the holder is created, so binding does no view searches.
     * labelText is found but is never set by this adapter.
     */
    static class DateViewHolder extends RecyclerView.ViewHolder{
        View itemView;
        RelativeLayout dateLayout;
        TextView dayText;
        TextView weekdayText;
        TextView labelText;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            dateLayout = itemView.findViewById(R.id.rl_date);
            dayText = itemView.findViewById(R.id.tv_date);
            weekdayText = itemView.findViewById(R.id.tv_weekdata);
            labelText = itemView.findViewById(R.id.tv_label);
        }

        public View getItemView() {
            return itemView;
        }

        public RelativeLayout getDateLayout() {
            return dateLayout;
        }

        public TextView getDayText() {
            return dayText;
        }

        public TextView getLabelText() {
            return labelText;
        }

        public TextView getWeekdayText() {
            return weekdayText;
        }
    }
}
