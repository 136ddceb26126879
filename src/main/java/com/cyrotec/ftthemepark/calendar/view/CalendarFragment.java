/*
 * Lists the calendar dates in a vertical RecyclerView and forwards a tapped date to the host
 * activity. newInstance stores the dates and the current selection as arguments, and onCreate
 * reads them back. onLogicPresenter then wires the adapter and scrolls toward the selection. The
 * host must implement CalendarListener, or attaching fails.
 */
package com.cyrotec.ftthemepark.calendar.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.calendar.adapter.CalendarAdapter;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

public class CalendarFragment extends BaseNoHttpFragment {

    public static final String TAG = CalendarFragment.class.getSimpleName();

    @BindView(R.id.rcv_calendarView)
    RecyclerView rcvCalendarView;

    private Context context;

    private List<DateBean> dateList;

    private DateBean selectedDate;

    private CalendarListener listener;

    public interface CalendarListener {

        void onDateSelected(DateBean date);
    }

    /**
     * The argument keys reuse CalendarActivity's extra names. selectedDate may be null, and it
     * then stays null after onCreate.
     */
    public static CalendarFragment newInstance(ArrayList<DateBean> data, DateBean selectedDate) {

        CalendarFragment calendarFragment = new CalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(CalendarActivity.EXTRA_DATA, data);
        bundle.putParcelable(CalendarActivity.EXTRA_SELECT_DATE, selectedDate);

        calendarFragment.setArguments(bundle);

        return calendarFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement CalendarListener throws, so a missing
        // callback shows up at attach time rather than on the first tap.
        if (context instanceof CalendarListener) {
            listener = (CalendarListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement CalendarListener");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this.getContext();

        if (getArguments() != null) {
            dateList = getArguments().getParcelableArrayList(CalendarActivity.EXTRA_DATA);
            selectedDate = getArguments().getParcelable(CalendarActivity.EXTRA_SELECT_DATE);
        }

        // An absent or empty argument list is replaced with CalendarUtils.buildDays(0, 30), so
        // dateList is never empty when the adapter is built.
        if (dateList == null || dateList.size() == 0) {
            dateList = CalendarUtils.buildDays(0, 30);
        }
    }

    @Override
    public void onLogicPresenter() {

        LinearLayoutManager manager = new LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false);
        rcvCalendarView.setLayoutManager(manager);
        rcvCalendarView.setHasFixedSize(true);

        CalendarAdapter adapter = new CalendarAdapter(context, R.layout.item_calendar_ticket_view,
                1, dateList, date -> listener.onDateSelected(date));
        adapter.setSelectedDate(selectedDate);

        rcvCalendarView.setAdapter(adapter);

        // The number of months between now and the selected date is used as an adapter position.
        // When that number is zero or negative, the list stays at its top.
        int offset = CalendarUtils.monthsFromNow(selectedDate);
        if (offset > 0) {
            rcvCalendarView.scrollToPosition(offset);
        }
    }

}
