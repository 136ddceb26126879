/*
 * Adapter for a horizontal list of month calendars; the item at position N shows the month N
 * months after the current one. For each item, buildMonthBeans fills a Sunday-first grid of day
 * cells. It then marks each cell as past or beyond the last allowed date, as inside a park-closure
 * range, or as inside a reschedulable range. The grid adapter turns those flags into colours and
 * labels. A tap on a selectable day moves the highlight and reports the date through
 * OnDateClickListener. selectedDate, selectedLayout, todayIndex and preselectViews are shared
 * across all month items, so the highlight and the "first three days from today" views survive
 * scrolling between months.
 */
package com.cyrotec.ftthemepark.ridesrescheduling.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ridesrescheduling.widget.CalendarBean;
import com.cyrotec.ftthemepark.ridesrescheduling.widget.CalendarView;
import com.cyrotec.ftthemepark.ticket.mvp.ParkCloseTimeBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 滑动切换两个月视图
 */
public class CalendarRecyclerViewTwoAdapter extends BaseRecyclerViewAdapter<String> {

    /** 当前用来显示日期的item宽度 */
    private int itemWidth;

    /**
     * The context must be an Activity: the constructor casts it, and its layout inflater builds
     * each day cell.
     */
    private Activity activity;
    /**
     * Used only to give the last month card its extra right margin.
     */
    private int itemCount;
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
            Locale.getDefault());

    /**
     * Dates in this adapter are "yyyy-MM-dd" strings; the format is zero-padded, so plain string
     * comparison gives chronological order.
     */
    private String selectedDate = "";
    private RelativeLayout selectedLayout;
    private View [] preselectViews  = new View[3];  //从今天起前三个日期的view
    private String todayDate;
    //用于判断当天是否包含在第一个月的日历表中
    private int todayIndex = 1000;
    /**
     * Last date that can be viewed; days after it are drawn as overdue.
     */
    private String lastDate;

    private int whiteColor;
    private int blueColor;
    private int overdueColor;

    private OnDateClickListener dateClickListener;

    /**
     * Ranges given as start/end timestamps in seconds; days inside them get the close-park label
     * and cannot be selected.
     */
    private List<ParkCloseTimeBean> closeParkTimes;

    //可调休日期
    private List<ParkCloseTimeBean> schedulingTimes;

    public CalendarRecyclerViewTwoAdapter(Context context, List<String> datas, int
            itemLayoutId, int itemWidth, Calendar
            endCalender, OnDateClickListener dateClickListener, List<ParkCloseTimeBean>
            closeParkTimes,List<ParkCloseTimeBean> schedulingTimes) {
        super(context, datas, itemLayoutId);
        this.itemWidth = itemWidth;
        activity = (Activity) context;
        // A null list is treated as empty.
        itemCount = datas == null ? 0 : datas.size();
        this.dateClickListener = dateClickListener;
        this.closeParkTimes = closeParkTimes;
        this.schedulingTimes = schedulingTimes;
        Calendar todayCalendar = Calendar.getInstance();
        todayDate = dateFormat.format(todayCalendar.getTime());
        lastDate = dateFormat.format(endCalender.getTime());
        whiteColor = context.getResources().getColor(R.color.white);
        blueColor = context.getResources().getColor(R.color.color_text_blue);
        overdueColor = context.getResources().getColor(R.color.color_calendar_overdue_text);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, String data, int position) {
        if (data == null) {
            return;
        }

        LinearLayout ll_item =(LinearLayout) holder.getView(R.id.ll_item);
        final CalendarView cv_calendar = (CalendarView) holder.getView(R.id.cv_calendar);
        TextView tv_dateTitle = (TextView) holder.getView(R.id.tv_dateTitle);
        Calendar curCalendar = Calendar.getInstance();
        curCalendar.add(Calendar.MONTH, position);
        // The title replaces the dash at index 4 with 年 and the dash at index 7 with 月, then keeps
        // the first 8 characters, so "yyyy-MM-dd" becomes "yyyy年MM月".
        String curDate = dateFormat.format(curCalendar.getTime());
            if (curDate != null && curDate.length() > 8){
                StringBuilder curDateSB = new StringBuilder(curDate);
                curDateSB.replace(4, 5, "年");
                curDateSB.replace(7, 8, "月");
                curDate = curDateSB.substring(0, 8);
                tv_dateTitle.setText(curDate);
            }

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ll_item.getLayoutParams();
        params.width = itemWidth;
        params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        params.rightMargin = 0;
        //设置间距
        if (position == 0) {
            params.leftMargin = DensityUtils.dp2px(context, 20.0f);
        } else if (position + 1 == itemCount) {
            params.rightMargin = DensityUtils.dp2px(context, 20.0f);
            params.leftMargin = DensityUtils.dp2px(context, 10.0f);
        } else {
           params.leftMargin = DensityUtils.dp2px(context, 10.0f);
        }

        final CalendarBean[] beans = buildMonthBeans(position);

        CalendarView.GridAdapter adapter = new CalendarView.GridAdapter() {
            @Override
            public int getCount() {
                return beans.length;
            }

            @Override
            public View getView(int index) {
                View view = activity.getLayoutInflater().inflate(R.layout.item_date, null);
                CalendarBean bean = beans[index];
                String content = bean.getContent() == null ? "" : bean.getContent();
                if(!"".equals(content)){
                    // todayIndex starts at 1000, so this count stays at 3 or more until the today
                    // cell resets it to 0. After that, each later non-empty cell raises it by one.
                    // When cells are built in index order, today and the next two shown days
                    // therefore land in preselectViews slots 0, 1 and 2.
                    todayIndex++;
                }
                if (bean == null) {
                    return view;
                }
                TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
                TextView tv_close = (TextView) view.findViewById(R.id.tv_close);
                RelativeLayout rl_item = (RelativeLayout) view.findViewById(R.id.rl_item);
                tv_date.setText(bean.getContent());
                if (bean.isOverdue()) {    //已过期的日期
                    tv_date.setTextColor(overdueColor);
                    view.setClickable(false);
                } else {  //未过去的日期
                    // Weekend colouring applies only to dates that are not overdue; the scheduling
                    // and closure checks below may still override it with the overdue colour.
                    applyWeekendColor(tv_date, index);
                }
                if(bean.isCurrentDate()){
                    todayIndex = 0;
                }

                //不是可以调休的日期
                if(!bean.isScheduling()){
                    tv_close.setVisibility(View.GONE);
                    tv_date.setTextColor(overdueColor);
                    tv_close.setTextColor(overdueColor);
                }

                if (bean.isClosePark()
                        && !bean.isOverdue()
                        && !"".equals((bean.getContent()==null?"":bean.getContent()))) {    //公园休时的日期
                    tv_close.setVisibility(View.VISIBLE);
                    tv_date.setTextColor(overdueColor);
                    tv_close.setTextColor(overdueColor);
                }
                //已选中的
                if (bean.getDate() != null && bean.getDate().compareTo(selectedDate == null ? "" :
                        selectedDate) == 0 && !bean.isClosePark() && !"".equals(bean.getContent())) {
                    rl_item.setBackgroundResource(R.mipmap.ic_calender_selector);
                    selectedLayout = rl_item;
                    selectedDate = bean.getDate();
                }
                if (todayIndex < 3 && !"".equals(bean.getContent())) { //从今天起前三个日期
                    preselectViews[todayIndex] = view;
                }
                return view;
            }
        };
        cv_calendar.setGridAdapter(adapter);
        cv_calendar.setOnItemClickListener((view, index) -> {
            CalendarBean bean = beans[index];
            // A day is selectable only if it is not past or beyond lastDate, not closed, not a
            // blank padding cell, and lies inside a scheduling range.
            if (!bean.isOverdue() && !bean.isClosePark() && bean.getContent().length() != 0 && bean.isScheduling()) {
                // Only one highlight exists across all months: the previous cell, even one in
                // another month card, is reset to white before the new one is marked.
                if (selectedLayout != null) {
                    selectedLayout.setBackgroundColor(whiteColor);
                }
                RelativeLayout rl_item = (RelativeLayout) view.findViewById(R.id.rl_item);
                rl_item.setBackgroundResource(R.mipmap.ic_calender_selector);
                selectedLayout = rl_item;
                selectedDate = bean.getDate();
                dateClickListener.onDateSelected(selectedDate);
            }
        });
    }

    /** 判断星期六和周日将其颜色更改 */
    private void applyWeekendColor(TextView tv, int index) {
        // The grid starts on Sunday, so columns 0 and 6 are Sunday and Saturday.
        int dayWeekPosition = index % 7;
        if ((dayWeekPosition == 0) || (dayWeekPosition == 6)) {

            tv.setTextColor(blueColor);
        }
    }

    private CalendarBean[] buildMonthBeans(int position) {
        Calendar fristCalendar = Calendar.getInstance();
        fristCalendar.add(Calendar.MONTH, position);
        fristCalendar.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        // Sunday maps to 0 and Saturday to 6, which is the number of leading padding cells before
        // the 1st.
        int dayWeekPosition = (fristCalendar.get(Calendar.DAY_OF_WEEK) - 1);//获取1号对应周对应的日期

        //日历表中列表显示数量
        CalendarBean[] beans = new CalendarBean[42];
        // 在指定一个日期时，经常会用到 Calendar 中的 DAY_OF_MONTH 字段。以 2010 年 6 月为例，
        // Calendar.DAY_OF_MONTH 的最小值（1）表示 2010 年 6 月 1 日，而“Wed Jun 30 00:00:00 PDT 2010”
        // 就可以使用 Calendar.DAY_OF_MONTH 值 30 指定。
        if ((fristCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) + dayWeekPosition - 1) / 7 == 4) {
            beans = new CalendarBean[35];
        }

        // The calendar is moved back to the Sunday before the 1st, so every cell, padding
        // included, carries a real date.
        fristCalendar.add(Calendar.DATE, 0 - dayWeekPosition);//更新，本月第一天前面的空格

        // 月历填充
        for (int i = 0; i < beans.length; i++) {
            CalendarBean bean = new CalendarBean();
            bean.setDate(dateFormat.format(fristCalendar.getTime()));
            // Leading cells from the previous month keep their date but get empty content, and
            // they are not flagged as overdue or as today.
            if (i < dayWeekPosition) {
                bean.setContent("");
                beans[i] = bean;
                fristCalendar.add(Calendar.DATE, +1);
            } else {
                // After index 20, a day-of-month below 15 can only belong to the next month, so
                // those trailing cells are left blank.
                if(i > 20 && fristCalendar.get(Calendar.DAY_OF_MONTH) < 15){//末尾补位的下月日期不显示
                    bean.setContent("");
                }else{
                    bean.setContent(String.valueOf(fristCalendar.get(Calendar.DAY_OF_MONTH)));
                }

                String curDate = dateFormat.format(fristCalendar.getTime());
                // Today's cell gets the label "今天" instead of its number, and it is the cell that
                // resets todayIndex in getView.
                int superDate = todayDate.compareTo(curDate);   //日期大于当前日
                int subDate = lastDate.compareTo(curDate);  //日期小于最后能查看的日
                if (superDate > 0 || subDate < 0) {

                    bean.setOverdue(true);
                }else if(superDate == 0){  //这里赋值今天
                    bean.setCurrentDate(true);
                    bean.setContent("今天");
                }
                beans[i] = bean;
                fristCalendar.add(Calendar.DATE, +1);
            }
        }

        //公园停业的日期
        if (closeParkTimes != null && closeParkTimes.size() != 0) {
            for (ParkCloseTimeBean dateBean : closeParkTimes) {
                // Timestamps are in seconds and are multiplied by 1000 for the millisecond-based
                // formatter. A non-numeric value throws NumberFormatException.
                String start = dateFormat.format(Long.parseLong(dateBean.getStartTime()) * 1000L);
                String end = dateFormat.format(Long.parseLong(dateBean.getEndTime()) * 1000L);
                if (start == null || end == null) continue;
                // 是本月之后的日期 或 之前的日期 continue
                if ((beans[beans.length - 1] != null &&
                        start.compareTo(beans[beans.length - 1].getDate()) > 0) ||
                        (beans[0] != null && end.compareTo(beans[0].getDate()) < 0)) {
                    continue;
                }
                boolean started = false;
                for (CalendarBean month : beans) {
                    if (month == null) continue;
                    // Marking begins at the first cell on or after start and stops after the cell
                    // equal to end, which is included. If end lies beyond the grid, marking runs
                    // to the last cell. Cells before start keep any flag set by an earlier range.
                    if (start.compareTo(month.getDate()) <= 0) {
                        started = true;
                    }
                    month.setClosePark(started || month.isClosePark());

                    if (end.compareTo(month.getDate()) == 0) {
                        break;
                    }
                }
            }
        }

        //可调休的日期
        if (schedulingTimes != null && schedulingTimes.size() != 0) {
            // Same range walk as the closure loop, but it sets the scheduling flag that decides
            // whether a day is selectable at all.
            for (ParkCloseTimeBean dateBean : schedulingTimes) {
                String start = dateFormat.format(Long.parseLong(dateBean.getStartTime()) * 1000L);
                String end = dateFormat.format(Long.parseLong(dateBean.getEndTime()) * 1000L);
                if (start == null || end == null) continue;
                // 是本月之后的日期 或 之前的日期 continue
                if ((beans[beans.length - 1] != null &&
                        start.compareTo(beans[beans.length - 1].getDate()) > 0) ||
                        (beans[0] != null && end.compareTo(beans[0].getDate()) < 0)) {
                    continue;
                }

                boolean started = false;
                for (CalendarBean month : beans) {
                    if (month == null) continue;
                    if (start.compareTo(month.getDate()) <= 0) {
                        started = true;
                    }
                    month.setScheduling(started || month.isScheduling());

                    if (end.compareTo(month.getDate()) == 0) {
                        break;
                    }
                }
            }
        }
        return beans;
    }

    /** 外部根据点击改变选中状态 */
    public void selectDate(String date, int index){
        // The index selects one of preselectViews' three slots (0 is today), so it must be 0 to 2.
        // If that slot is empty, only selectedDate and the cleared old highlight change.
        selectedDate = date;
        if(selectedLayout != null){
            selectedLayout.setBackgroundColor(whiteColor);
        }
        if(preselectViews != null && preselectViews[index] != null){
            RelativeLayout rl_item = (RelativeLayout) preselectViews[index].findViewById(R.id.rl_item);
            rl_item.setBackgroundResource(R.mipmap.ic_calender_selector);
            selectedLayout = rl_item;
        }
    }

    /**
     * Receives the chosen date as a "yyyy-MM-dd" string.
     */
    public interface OnDateClickListener{
        void onDateSelected(String selecteDate);
    }
}
