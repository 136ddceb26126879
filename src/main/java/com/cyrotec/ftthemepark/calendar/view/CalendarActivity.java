/*
 * Shows a date-picker screen that hosts CalendarFragment and returns the chosen date to the
 * caller. The two start helpers pack a title, the date list and the current selection into the
 * intent. initFragment unpacks them, and the fragment calls onDateSelected when a date is tapped.
 */
package com.cyrotec.ftthemepark.calendar.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;

import java.util.ArrayList;

public class CalendarActivity extends StatusImmersionBaseActivity implements CalendarFragment.CalendarListener {

    public static final String EXTRA_TITLE = "calendar_title";
    public static final String EXTRA_DATA = "calendar_data";
    public static final String EXTRA_SELECT_DATE = "select_date";

    public static final String EXTRA_RESULT_DATE = "result_date";

    private DateBean selectedDate;

    /**
     * Launches from an activity. The result arrives in that activity's onActivityResult under
     * requestCode, with the date stored under EXTRA_RESULT_DATE.
     */
    public static void startForResult(Activity activity, int requestCode,
                                      String title, ArrayList<DateBean> data, DateBean selectDate) {
        Intent intent = new Intent(activity, CalendarActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_SELECT_DATE, selectDate);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Puts the same extras as startForResult, but starts through the fragment, so the result is
     * routed to that fragment's onActivityResult.
     */
    public static void startForResultFromFragment(Fragment fragment, int requestCode,
                                                 String title, ArrayList<DateBean> data, DateBean selectDate) {
        Intent intent = new Intent(fragment.getContext(), CalendarActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_SELECT_DATE, selectDate);

        fragment.startActivityForResult(intent, requestCode);
    }


    @Override
    public void onDateSelected(DateBean date) {

        // A result is set only for a non-null date that differs from the one passed in. Tapping
        // the already-selected date just closes, which leaves the default cancelled result.
        if ( date != null && !date.equals(selectedDate) ) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_RESULT_DATE, date);
            setResult(RESULT_OK, intent);
        }

        finish();
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        setTitleCenter(getIntent().getStringExtra(EXTRA_TITLE));

        // The incoming selection is stored in selectedDate as a side effect of building the
        // fragment, and onDateSelected compares against it.
        CalendarFragment calendarFragment = CalendarFragment.newInstance(
                getIntent().getParcelableArrayListExtra(EXTRA_DATA),
                selectedDate = getIntent().getParcelableExtra(EXTRA_SELECT_DATE));
        ActivityUtils.addFragmentToActivity(mFragmentManager, calendarFragment, R.id.container, CalendarFragment.TAG);
    }
}
