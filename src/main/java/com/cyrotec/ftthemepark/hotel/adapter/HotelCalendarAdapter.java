/*
 * Renders one calendar per month and lets the user pick a start and end date. Each row's
 * `CalendarHotelView` reports two events. A start pick stores the start date, repositions a tip
 * and redraws. An end pick replaces `selectedDates` with [start, end], passes that list to the
 * listener and redraws, so every month draws the same range.
 */
package com.cyrotec.ftthemepark.hotel.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.calendar.bean.MonthBean;
import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;
import com.cyrotec.ftthemepark.calendar.view.widget.CalendarHotelView;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class HotelCalendarAdapter extends BaseTipAdapter<MonthBean> {
    /**
     * This is the same list object the constructor received, not a copy, so the caller's list is
     * cleared and refilled in place on each end pick. It is created here only when the constructor
     * was given null.
     */
    private ArrayList<DateBean> selectedDates;
    /**
     * Holds the start date from the last `onStartDateSelected` until the matching end pick pairs
     * it into the range.
     */
    private DateBean selectedDate;
    private CalendarSelectListener selectListener;

    @Override
    protected void bindDataToItemView(final BaseRecyclerViewAdapter.SpaViewHolder holder, MonthBean monthBean, int position) {
        final TextView tv_month = (TextView) holder.getView(R.id.tv_month);
        final CalendarHotelView calendarView = (CalendarHotelView) holder.getView(R.id.calendar_view);
        final ArrayList<DateBean> monthData = CalendarUtils.padWeeks(monthBean.getDateBeans());
        tv_month.setText(monthBean.getMonthString());
        calendarView.setData(monthData, selectedDates, new CalendarHotelView.HotelSelectionListener() {

            @Override
            public void onStartDateSelected(DateBean startDate, int startX, int startY, int dateWidth, int dateheight) {
                selectedDate = startDate;
                if (selectListener != null) {
                    // The x position is shifted right by 4 dp. The y position is moved from
                    // calendar-local into list coordinates by adding the calendar's top inside the
                    // row and the row's top in the list; for example, 30 + 50 + 400 gives 480.
                    selectListener.onTipPositioned(startX + DensityUtils.dp2px(context, 4.0F),
                            startY + calendarView.getTop() + holder.itemView.getTop(),
                            dateWidth,
                            dateheight);
                }
                notifyDatas();
            }

            @Override
            public void onEndDateSelected(DateBean endDate) {
                // The range always holds exactly two entries, start first, no matter what it
                // contained before.
                if (selectedDates == null) {
                    selectedDates = new ArrayList<>();
                } else {
                    selectedDates.clear();
                }
                selectedDates.add(selectedDate);
                selectedDates.add(endDate);

                if (selectListener != null)
                    selectListener.onDatesSelected(selectedDates);
                notifyDatas();
            }
        });
    }

    public HotelCalendarAdapter(Context context, List<MonthBean> datas, ArrayList<DateBean> selectedDates, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.selectedDates = selectedDates;
    }

    public void setSelectListener(CalendarSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface CalendarSelectListener {

        void onDatesSelected(ArrayList<DateBean> selectedDates);

        void onTipPositioned(int startX, int startY, int dateWidth, int dateheight);

    }
}
