/*
 * Shows a calendar dialog where the user picks hotel stay dates and passes the chosen dates back
 * through OnDatesSelectedListener. The Builder puts the available dates and any preselected dates
 * into the fragment arguments. onCreateDialog reads them back, pads the range to whole months for
 * the adapter and scrolls to the month of the first preselected date. Adapter callbacks place or
 * hide a floating hint view and forward each selection. onResume then sizes the window and pins it
 * to the bottom of the screen.
 */
package com.cyrotec.ftthemepark.hotel.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.calendar.bean.MonthBean;
import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;
import com.cyrotec.ftthemepark.hotel.adapter.HotelCalendarAdapter;
import com.cyrotec.ftthemepark.hotel.widget.HotelCalendarHintView;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择入住/离店时间 日历 dialog
 */
public class HotelCalendarDialog extends DialogFragment {

    /**
     * Used as the fragment tag when the dialog is shown.
     */
    public static final String TAG = HotelCalendarDialog.class.getSimpleName();

    public static final String DATE_LIST_KEY = "date_list";
    public static final String SELECT_DATE_LIST_KEY = "select_date_list";

    /**
     * Set in onCreate, which the fragment lifecycle runs before onCreateDialog inflates views with
     * it.
     */
    private Context context;

    private OnDatesSelectedListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without arguments there are no dates to show, so the default empty dialog is returned.
        if(getArguments() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        ArrayList<DateBean> dates = getArguments().getParcelableArrayList(DATE_LIST_KEY);
        ArrayList<DateBean> selectedDates = getArguments().getParcelableArrayList(SELECT_DATE_LIST_KEY);

        View view = LayoutInflater.from(context).inflate(R.layout.diaog_hotel_calendar, null);

        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        HotelCalendarHintView hintView = (HotelCalendarHintView) view.findViewById(R.id.ll_dateHint);
        RecyclerView rcvCalendar = (RecyclerView) view.findViewById(R.id.rcv_calendar);

        // The hint starts with the check-out prompt; it is hidden once the adapter reports a
        // completed selection.
        hintView.setHintText(getString(R.string.hotel_check_out_date));

        rcvCalendar.setLayoutManager(new LinearLayoutManager(context));

        HotelCalendarAdapter adapter = new HotelCalendarAdapter(context, buildMonths(dates),selectedDates, R.layout.item_calendar_hotel_view);

        adapter.setSelectListener(new HotelCalendarAdapter.CalendarSelectListener() {
            @Override
            public void onDatesSelected(ArrayList<DateBean> dateBeans) {
                hintView.hide();

                if(listener != null) {
                    listener.onDatesSelected(dateBeans);
                }
            }

            @Override
            public void onTipPositioned(int x, int y, int width, int height) {
                // Turns the tapped cell's y from RecyclerView coordinates into the dialog's, then
                // lifts it 24dp so the hint sits above the cell. For example, y=300, top=120,
                // scrollY=0 and 24dp=72px give 348.
                int offset = y + rcvCalendar.getTop() - rcvCalendar.getScrollY() - DensityUtils.dp2px(context,24);

                hintView.showAt(x,offset,width);
            }
        });

        rcvCalendar.setAdapter(adapter);

        if(selectedDates != null
                && !selectedDates.isEmpty()) {
            // The month count is used directly as the adapter position of that month's row. Zero
            // or a negative count leaves the list at the top.
            int position = CalendarUtils.monthsFromNow(selectedDates.get(0));

            if(position > 0) {
                rcvCalendar.scrollToPosition(position);
            }
        }

        // Any touch on the list hides the hint. Returning false lets the RecyclerView still handle
        // the touch, so scrolling and taps keep working.
        rcvCalendar.setOnTouchListener(((v, event) -> {
            hintView.hide();

            return false;
        }));

        ivClose.setOnClickListener(v -> {
            dismiss();
        });

        Dialog dialog = new Dialog(context,R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        // Tapping outside the dialog dismisses it, just like the close icon does.
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Takes 80% of the height the application reports; for example, 2000px gives 1600px.
        lp.height = (int) (ThemeParkApplication.getInstance().getHeight() * 0.8);

        lp.gravity = Gravity.BOTTOM;

        window.setWindowAnimations(R.style.Animation_Bottom_Rising);
    }

    public void showIfNotAdded(FragmentManager fragmentManager){
        // Prevents a second add of the same instance, which would fail if show were called twice.
        if (this.isAdded()){
            return;
        }
        super.show(fragmentManager,TAG);
    }

    /**
     * Pads the range with leading dates before the first date and trailing dates after the last,
     * then groups it by month. It changes the given list in place; no dates give no months.
     */
    private ArrayList<MonthBean> buildMonths(List<DateBean> dates) {
        if (dates.isEmpty()) return new ArrayList<>();

        DateBean gap = dates.get(0);

        ArrayList<DateBean> dateDays = CalendarUtils.getDaysBeforeInMonth(gap);

        DateBean last = dates.get(dates.size() - 1);

        ArrayList<DateBean> dateList = CalendarUtils.getRemainingDaysOfMonth(last);

        // The first and last dates were read before either insert, so the padding is built around
        // the original range. The leading days go in first, then the trailing days are appended.
        dates.addAll(0, dateDays);
        dates.addAll(dates.size(), dateList);

        return CalendarUtils.groupByMonth(dates);
    }

    public static class Builder {
        private ArrayList<DateBean> dates;
        private ArrayList<DateBean> selectedDates;
        private OnDatesSelectedListener listener;

        /**
         * Stores the given list itself; null becomes an empty list.
         */
        public Builder setDates(ArrayList<DateBean> dates) {
            if(dates == null) {
                dates = new ArrayList<>();
            }

            this.dates = dates;

            return this;
        }

        public Builder setSelectedDates(ArrayList<DateBean> selectedDates) {
            if(selectedDates == null) {
                selectedDates = new ArrayList<>();
            }

            // Unlike setDates, this keeps a copy, so later changes to the caller's list do not
            // reach the dialog.
            this.selectedDates = new ArrayList<>(selectedDates);

            return this;
        }

        public Builder setListener(OnDatesSelectedListener listener) {
            this.listener = listener;

            return this;
        }

        /**
         * Builds the dialog and shows it unless it has already been added, then returns it so the
         * caller can dismiss it later.
         */
        public HotelCalendarDialog buildAndShow(FragmentManager fragmentManager) {
            HotelCalendarDialog hotelCalendarDialog = build();
            hotelCalendarDialog.showIfNotAdded(fragmentManager);

            return hotelCalendarDialog;
        }

        public HotelCalendarDialog build() {
            HotelCalendarDialog hotelCalendarDialog = new HotelCalendarDialog();
            Bundle args = new Bundle();
            args.putParcelableArrayList(DATE_LIST_KEY, dates);
            args.putParcelableArrayList(SELECT_DATE_LIST_KEY, selectedDates);
            hotelCalendarDialog.setArguments(args);

            // The listener lives only in a field, not in the arguments. A dialog recreated by the
            // framework therefore has none, and the null check in the selection callback covers
            // that case.
            hotelCalendarDialog.setListener(listener);

            return hotelCalendarDialog;
        }
    }

    public void setListener(OnDatesSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDatesSelectedListener {
        void onDatesSelected(ArrayList<DateBean> dateBeans);
    }
}
