/*
 * Shows a vertical list of months for picking a date. The constructor copies the given dates, pads
 * them at both ends and groups them into MonthBean items, one per adapter position. Each bind
 * splits a month's dates into weeks and hands them to the row's CalendarNormalView along with the
 * current selection. A tap stores the new selection, which rebinds every month so that only one
 * date shows as picked. It then forwards the date to the DateSelectListener.
 */
package com.cyrotec.ftthemepark.calendar.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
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

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthViewHolder> {

    private Context context;
    @LayoutRes
    private int itemLayoutId;

    private int columnCount;
    /**
     * Shared by all month rows; null until setSelectedDate is called.
     */
    private DateBean selectedDate;

    private List<DateBean> dateBeans;
    private List<MonthBean> monthBeans;
    private DateSelectListener dateListener;


    /**
     * @param dateBeanList 的长度必须>0，且此处未对日期的连续性进行判定
     */
    public CalendarAdapter(Context context, @LayoutRes int itemLayoutId, @NonNull List<DateBean> dateBeanList, DateSelectListener dateListener) {
        this(context, itemLayoutId, 0, dateBeanList, dateListener);

    }

    /**
     * @param dateBeanList 的长度必须>0，且此处未对日期的连续性进行判定
     */
    public CalendarAdapter(Context context, @LayoutRes int itemLayoutId, int columnCount, @NonNull List<DateBean> dateBeanList, DateSelectListener dateListener) {
        this.context = context;
        this.itemLayoutId = itemLayoutId;
        this.columnCount = columnCount;
        // Copied so that the padding added in rebuildMonths never changes the caller's list.
        this.dateBeans = new ArrayList<>(dateBeanList);
        this.dateListener = dateListener;

        // An empty list is rejected here because rebuildMonths reads the first and last entries.
        if(dateBeans.size() == 0){
            throw new NullPointerException("dateBeanList is empty");
        }
        rebuildMonths(dateBeans);
    }

    private void rebuildMonths(List<DateBean> dateBeans) {

        //将列表第一个月份及最后一个月份格子补齐
        DateBean firstDateBean = dateBeans.get(0);
        DateBean lastDateBean = dateBeans.get(dateBeans.size() - 1);

        // Extra dates are derived only from the first and last real dates, so gaps inside the list
        // are not filled.
        ArrayList<DateBean> startBeans = CalendarUtils.getDaysBeforeInMonth(firstDateBean);
        ArrayList<DateBean> endBeans = CalendarUtils.getRemainingDaysOfMonth(lastDateBean);

        // Leading dates go in at index 0 and trailing ones at the end, which keeps the list in
        // order before it is grouped into months.
        this.dateBeans.addAll(0, startBeans);
        this.dateBeans.addAll(this.dateBeans.size(), endBeans);


        this.monthBeans = CalendarUtils.groupByMonth(this.dateBeans);
    }

    @Override
    public CalendarAdapter.MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        view = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);

        return new MonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {

        MonthBean monthBean = monthBeans.get(position);
        // Weeks are rebuilt from the month's date list on every bind, so no week data is kept per
        // holder.
        ArrayList lists = CalendarUtils.padWeeks(monthBean.getDateBeans());
        holder.monthTitle.setText(monthBean.getMonthString());

        // columnCount is passed through unchanged; the constructor without it leaves it at 0.
        holder.calendarView.setData(columnCount, lists, selectedDate, dateBean -> {
            // Storing the pick first rebinds all months, so the old pick is cleared before the
            // listener reacts.
            setSelectedDate(dateBean);
            if (null != dateListener) {
                dateListener.onDateSelected(dateBean);
            }
        });

    }

    /**
     * Replaces the dates and regroups the months with the same padding; an empty list fails in
     * rebuildMonths with an index error.
     */
    public void setDateBeans(List<DateBean> dateBeans) {
        this.dateBeans = new ArrayList<>(dateBeans);
        rebuildMonths(this.dateBeans);
        notifyDataSetChanged();
    }

    public void setSelectedDate(DateBean selectedDate) {
        this.selectedDate = selectedDate;
        // A full refresh is used because the old and new selection can sit in different months.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return monthBeans.size();
    }

    static class MonthViewHolder extends RecyclerView.ViewHolder {

        TextView monthTitle;
        CalendarNormalView calendarView;

        MonthViewHolder(View itemView) {
            super(itemView);
            monthTitle = (TextView) itemView.findViewById(R.id.tv_month);
            calendarView = (CalendarNormalView) itemView.findViewById(R.id.calendar_view);
        }
    }
}
