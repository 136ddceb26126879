/*
 * Shows a run of dates as a vertical list of month calendars, one row per month. buildMonths pads
 * the given dates out to whole months, then groups them by month. Each row pads its month to full
 * weeks and hands the days to a CalendarNormalView with spanCount. A tap in any month stores the
 * date, redraws every month so one day is marked, then tells the listener.
 */
package com.cyrotec.ftthemepark.servicetime.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.calendar.bean.MonthBean;
import com.cyrotec.ftthemepark.calendar.view.widget.CalendarNormalView;
import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;
import com.cyrotec.ftthemepark.calendar.dates.DateSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 日期选择的日历样式 adapter
 */
public class ProjectCalendarAdapter extends RecyclerView.Adapter<ProjectCalendarAdapter.CalendarViewHolder> {

    private Context context;

    private List<DateBean> dates;

    private List<MonthBean> months;

    private DateSelectListener listener;

    /**
     * Passed to each CalendarNormalView; the shorter constructor uses 2.
     */
    private int spanCount;

    private int layoutId;

    private DateBean selectedDate;

    /**
     * Uses a span count of 2.
     */
    public ProjectCalendarAdapter(Context context, int layoutId, @NonNull List<DateBean> datas, DateSelectListener listener) {
        this(context, layoutId, 2, datas, listener);
    }

    public ProjectCalendarAdapter(Context context, int layoutId, int spanCount, @NonNull List<DateBean> datas, DateSelectListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.spanCount = spanCount;
        this.dates = new ArrayList<>(datas);
        this.listener = listener;

        // Rejects an empty list before buildMonths, which reads the first and last dates and would
        // fail with an index error instead.
        if (datas.size() == 0){
            throw new NullPointerException("dateBeanList is empty");
        }

        buildMonths(dates);

    }

    @Override
    public void onBindViewHolder(CalendarViewHolder holder, int position) {
        MonthBean monthBean = months.get(position);
        // Week padding is redone on every bind from the month's own days; it is not stored.
        ArrayList<DateBean> showDateBeans = CalendarUtils.padWeeks(monthBean.getDateBeans());
        holder.monthText.setText(monthBean.getMonthString());
        holder.calendarView.setData(spanCount, showDateBeans, selectedDate, dateBean -> {
            setSelectedDate(dateBean);

            if (listener != null){
                listener.onDateSelected(dateBean);
            }

        });
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(layoutId, parent, false);

        return new CalendarViewHolder(layout);
    }

    /**
     * Expects a non-empty list in date order: the first and last entries are taken as the range
     * ends. The padding days returned by CalendarUtils go before the start and after the end in
     * this.dates, and months are rebuilt from that padded list.
     */
    private void buildMonths(List<DateBean> datas){
        DateBean startDate = datas.get(0);
        DateBean endDate = datas.get(datas.size() - 1);

        // 补齐开始日期之前的日期
        ArrayList<DateBean> startDates = CalendarUtils.getDaysBeforeInMonth(startDate);
        // 补齐结束日期之后的日期
        ArrayList<DateBean> endDates = CalendarUtils.getRemainingDaysOfMonth(endDate);

        this.dates.addAll(0, startDates);
        // Inserting at dates.size() appends endDates after the last date.
        this.dates.addAll(dates.size(), endDates);

        this.months = CalendarUtils.groupByMonth(this.dates);
    }

    public void setDates(List<DateBean> dates){
        this.dates = new ArrayList<>(dates);
        // Copies the new list and rebuilds months from it, but does not refresh the list.
        buildMonths(dates);
    }

    /**
     * Redraws every month, since the selected day may move from one month row to another.
     */
    public void setSelectedDate(DateBean selectedDate) {
        this.selectedDate = selectedDate;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return months.size();
    }


    /**
     * Holds the month title and the calendar grid found once at creation.
     */
    static class CalendarViewHolder extends RecyclerView.ViewHolder{
        TextView monthText;
        CalendarNormalView calendarView;
        public CalendarViewHolder(View calendarViewThree) {
            super(calendarViewThree);
            monthText = calendarViewThree.findViewById(R.id.tv_month);
            calendarView = calendarViewThree.findViewById(R.id.calendar_view);
        }
    }
}
