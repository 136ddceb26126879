/*
 * Binds a list of DateBean items into equal-width day cells, one of which can be highlighted as
 * selected. Selection is a single DateBean matched with equals. A click stores it, redraws every
 * cell, then tells the listener. Each bind applies either the full selected look or the full
 * unselected look, because holders are recycled between dates.
 */
package com.cyrotec.ftthemepark.calendar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class DateSelectAdapter extends RecyclerView.Adapter<DateSelectAdapter.DateViewHolder>{

    private static final String TAG = "DateSelectAdapter";
    private DateBean selectedDate;
    private List<DateBean> dates;
    private Context context;
    private DateSelectListener listener;
    private int itemWidth;

    public DateSelectAdapter(Context context, List<DateBean> dates, DateSelectListener listener) {
        this.context = context;
        this.dates = new ArrayList<>(dates);
        this.listener = listener;
        //预约页面的日历控件项宽度 = ((手机宽-预约页面的recyclerview的左右padding)/7)
        this.itemWidth = (ThemeParkApplication.getInstance().getWidth() - DensityUtils.dip2px(context,8.0F)) / 7;
    }

    /**
     * Replaces the dates (copied, like the constructor's list) and redraws.
     */
    public void setDateBeans(List<DateBean> dates) {
        this.dates = new ArrayList<>(dates);
        notifyDataSetChanged();
    }

    public void setSelectedDate(DateBean dateBean) {
        // No copy is made; the next full redraw compares every item to this value with
        // DateBean.equals, so the old highlight is cleared too.
        selectedDate = dateBean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.data_select_item, parent, false);
        // Overrides the inflated width on each new cell so every cell is itemWidth wide; the
        // height keeps the layout's value.
        itemView.getLayoutParams().width = itemWidth;
        return new DateViewHolder(itemView);
    }

    public void setDates(List<DateBean> dates) {
        // Unlike setDateBeans and the constructor, this keeps the caller's list itself, so later
        // edits to that list reach getItemCount and binding.
        this.dates = dates;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, final int position) {
        final DateBean dateBean = dates.get(position);
        if (holder == null) {
            return;
        }
        if(listener != null)
        {
            // Set on every bind because the holder may now show another date; the lambda captures
            // this position's dateBean. The highlight moves before the listener is called.
            holder.getDateLayout().setOnClickListener(view -> {
                this.setSelectedDate(dateBean);
                listener.onDateSelected(dateBean);
            });
        }

        // Both branches set the background, colours, top margin and label visibility, so a
        // recycled cell never keeps the previous date's look.
        if (dateBean.equals(selectedDate)) {
            bindSelected(holder.getDateLayout(), holder.getDateText(), holder.getLabelText(), selectedDate);
        } else {
            bindUnselected(holder.getDateLayout(), holder.getDateText(), holder.getLabelText(), dateBean);
        }
        holder.getDateText().setText(String.valueOf(dateBean.getDay()));
        holder.getDateText().setTag(dateBean);
        holder.getWeekdayText().setText(dateBean.getWeekdayDes());

    }

    static class DateViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        RelativeLayout dateLayout;
        TextView dateText;
        TextView weekdayText;
        TextView labelText;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.dateLayout = (RelativeLayout) itemView.findViewById(R.id.rl_date);
            this.dateText = (TextView) itemView.findViewById(R.id.tv_date);
            this.weekdayText = (TextView) itemView.findViewById(R.id.tv_weekdata);
            this.labelText = (TextView) itemView.findViewById(R.id.tv_label);
        }

        public View getRootView() {
            return rootView;
        }

        public RelativeLayout getDateLayout() {
            return dateLayout;
        }

        public TextView getDateText() {
            return dateText;
        }

        public TextView getLabelText() {
            return labelText;
        }

        public TextView getWeekdayText() {
            return weekdayText;
        }
    }

    /**
     * 处于选中 --> 圆形填充背景, 白色文字, 有label或是今天时显示label且上边距为 6dp, 否则隐藏label且上边距为 10dp
     */
    private void bindSelected(RelativeLayout dateView, TextView dateText, TextView labelText, DateBean dateBean) {

        dateView.setBackground(dateView.getResources().getDrawable(R.drawable.shape_round_date));
        // The top margin is edited in place: 6 dp when a label shows under the day number, 10 dp
        // when it is hidden.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) dateText.getLayoutParams();
        dateText.setTextColor(Color.WHITE);
        labelText.setTextColor(Color.WHITE);

        //如果label不为空,显示指定的label
        if (!TextUtils.isEmpty(dateBean.getLabel())) {
            marginLayoutParams.topMargin = DensityUtils.dip2px(context,6.0F);
            labelText.setVisibility(View.VISIBLE);
            labelText.setText(dateBean.getLabel());
            //如果是今天,显示 "今天"
        } else if (CalendarUtils.isToday(dateBean)) {
            marginLayoutParams.topMargin = DensityUtils.dip2px(context,6.0F);
            labelText.setVisibility(View.VISIBLE);
            labelText.setText(R.string.service_time_today);
            //否则均隐藏label
        } else {
            marginLayoutParams.topMargin = DensityUtils.dip2px(context,10.0F);
            labelText.setVisibility(View.GONE);
        }
    }

    /**
     * 处于未选中 --> 无背景, 普通文字颜色, 上边距为 10dp, 有label时显示label
     */
    private void bindUnselected(RelativeLayout dateView, TextView dateText,
                                                            TextView labelText, DateBean dateBean) {

        // A null background clears the round shape a recycled selected cell may still carry.
        dateView.setBackground(null);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) dateText.getLayoutParams();
        // Always 10 dp, even when a label shows, unlike the selected look, which uses 6 dp with a
        // label.
        marginLayoutParams.topMargin = DensityUtils.dip2px(context,10.0F);
        dateText.setTextColor(ContextCompat.getColor(context,R.color.color_common_text));
        labelText.setTextColor(ContextCompat.getColor(context,R.color.color_common_text));

        if (!TextUtils.isEmpty(dateBean.getLabel())) {
            labelText.setVisibility(View.VISIBLE);
            labelText.setText(dateBean.getLabel());
        } else {
            labelText.setVisibility(View.GONE);
        }

    }



}
