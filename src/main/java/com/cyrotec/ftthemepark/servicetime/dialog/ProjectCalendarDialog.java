/*
 * Shows a bottom-anchored dialog that lists calendar dates and reports a tapped date to a
 * listener. The nested builder puts the date list and the preselected date into the fragment
 * arguments, and hands the listener straight to the instance. onCreateDialog reads the arguments
 * back, builds the adapter, scrolls to the preselected month and marks that date selected.
 * onResume then sizes the window to full width and 80% of the height reported by the application.
 */
package com.cyrotec.ftthemepark.servicetime.dialog;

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
import com.cyrotec.ftthemepark.servicetime.adapter.ProjectCalendarAdapter;
import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectCalendarDialog extends DialogFragment {
    /**
     * Fragment tag that show(FragmentManager) registers the dialog under.
     */
    public static final String TAG = ProjectCalendarDialog.class.getSimpleName();
    /**
     * Bundle keys written by the builder's build() and read back in onCreateDialog.
     */
    public static final String ARG_DATE_LIST = "date_list";
    public static final String ARG_SELECT_DATE = "select_date";

    /**
     * Captured in onCreate, which the fragment lifecycle runs before onCreateDialog, so it is set
     * by the time inflation and dialog creation use it.
     */
    private Context context;
    /**
     * Held only in this field and not in the arguments Bundle; the adapter callback forwards every
     * tapped date to it.
     */
    private OnDateSelectListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A dialog created without arguments, for example not through the builder, gets the plain
        // default dialog with no calendar in it.
        if (getArguments() == null)
            return super.onCreateDialog(savedInstanceState);

        // Null if the builder's dateList() was never called, because build() then stores a null
        // list.
        ArrayList<DateBean> dateBeanArrayList = getArguments().getParcelableArrayList(ARG_DATE_LIST);
        DateBean selectDate = getArguments().getParcelable(ARG_SELECT_DATE);

        // Inflated with no parent because the Dialog below takes this view as its whole content.
        View view = LayoutInflater.from(context).inflate(R.layout.diaog_project_calendar, null);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        RecyclerView rcv = (RecyclerView) view.findViewById(R.id.rcv_calendar);
        rcv.setLayoutManager(new LinearLayoutManager(context));

        // Each tapped date goes straight to the listener, and the dialog stays open afterwards.
        ProjectCalendarAdapter adapter = new ProjectCalendarAdapter(context,
                R.layout.item_calendar_project_view, dateBeanArrayList,
                dateBean -> {
                    listener.onDateSelected(dateBean);
                });

        rcv.setAdapter(adapter);

        if (selectDate != null) {
            // The month offset is used directly as the adapter position: a selected date two
            // months ahead scrolls to position 2, while zero or a negative offset leaves the list
            // at its top.
            int month = CalendarUtils.monthsFromNow(selectDate);
            if (month > 0) {
                rcv.scrollToPosition(month);
            }
        }
        // Called even when selectDate is null, so the adapter always receives the preselection,
        // empty or not.
        adapter.setSelectedDate(selectDate);

        ivClose.setOnClickListener(v -> dismiss());

        // No title bar; the back key and a touch outside the window both close the dialog.
        Dialog dialog = new Dialog(context, R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }


    private ArrayList<MonthBean> buildMonthList(List<DateBean> dateBeanArrayList) {
        DateBean firstDateBean = dateBeanArrayList.get(0);
        DateBean lastDateBean = dateBeanArrayList.get(dateBeanArrayList.size() - 1);

        ArrayList<DateBean> firstDateBeans = CalendarUtils.getDaysBeforeInMonth(firstDateBean);
        ArrayList<DateBean> lastDateBeans = CalendarUtils.getRemainingDaysOfMonth(lastDateBean);

        dateBeanArrayList.addAll(0, firstDateBeans);
        dateBeanArrayList.addAll(dateBeanArrayList.size(), lastDateBeans);

        return CalendarUtils.groupByMonth(dateBeanArrayList);
    }


    public void setListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog already exists here because onCreateDialog runs before the fragment resumes.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // With a reported height of 1920, the window height becomes (int)(0.8 * 1920) = 1536.
        lp.height = (int) (0.8 * ThemeParkApplication.getInstance().getHeight());
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(R.style.Animation_Bottom_Rising);
    }

    public void show(FragmentManager fm) {
        // Guards against adding the same fragment instance twice when show is called again while
        // it is attached.
        if (!isAdded()) {
            super.show(fm, TAG);
        }
    }


    public interface OnDateSelectListener {
        void onDateSelected(DateBean dateBean);
    }

    public static class ProjectCalendarDialogBuilder {
        private OnDateSelectListener listener;
        private ArrayList<DateBean> dateList;
        private DateBean selectDate;

        /**
         * Turns the collected values into a new dialog; the listener is set on the instance rather
         * than stored in the Bundle.
         */
        public ProjectCalendarDialog build() {
            ProjectCalendarDialog dialog = new ProjectCalendarDialog();

            Bundle args = new Bundle();
            args.putParcelableArrayList(ARG_DATE_LIST, dateList);
            args.putParcelable(ARG_SELECT_DATE, selectDate);
            dialog.setArguments(args);

            dialog.setListener(listener);

            return dialog;
        }

        public ProjectCalendarDialogBuilder listener(OnDateSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public ProjectCalendarDialogBuilder dateList(ArrayList<DateBean> dateList) {
            // Turns a null list into an empty one, so the dialog's adapter gets a list.
            this.dateList = dateList == null ? new ArrayList<>() : dateList;
            return this;
        }

        public ProjectCalendarDialogBuilder selectDate(DateBean selectDate) {
            this.selectDate = selectDate;
            return this;
        }

        /**
         * Builds and shows the dialog in one call, and returns it so the caller can dismiss it
         * later.
         */
        public ProjectCalendarDialog showIn(FragmentManager fm) {
            ProjectCalendarDialog dialog = build();
            dialog.show(fm);
            return dialog;
        }
    }

}
