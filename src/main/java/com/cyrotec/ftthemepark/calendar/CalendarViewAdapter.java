/*
 * Fills a grid with one month of day cells, computed once in the constructor from a base date plus
 * year and month offsets. getCount and getView share leadingBlanks and daysInMonth: positions
 * before leadingBlanks are blank, and later positions map to days. dateView doubles as the
 * selection state. getView reads it to mark a cell, and a tap writes it, after which the grid is
 * redrawn.
 */
package com.cyrotec.ftthemepark.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * One month of the older ticket calendar in a seven-column grid, Sunday first: the month
 * jumpMonth months and jumpYear years after the given day. A day after that given day can be
 * picked; it is written into dateView as yyyy-MM-dd, which is marked, and the listener hears the
 * tap.
 */
public class CalendarViewAdapter extends BaseAdapter {

    private final Context context;
    private final Calendar today = Calendar.getInstance();
    private final Calendar month = Calendar.getInstance();
    private final int leadingBlanks;
    private final int daysInMonth;
    private final TextView dateView;
    private final View.OnClickListener listener;

    public CalendarViewAdapter(Context context, int jumpMonth, int jumpYear, int year, int monthOfYear, int day,
                               TextView dateView, View.OnClickListener listener) {
        this.context = context;
        this.dateView = dateView;
        this.listener = listener;
        // clear() zeroes the time fields, so today is midnight of the given day; a cell for that
        // same day is not after it and stays disabled.
        today.clear();
        today.set(year, monthOfYear - 1, day);
        month.clear();
        // Calendar months are zero-based, hence the minus one. add then rolls over years, so
        // monthOfYear 11 with jumpMonth 3 lands on February of the following year.
        month.set(year + jumpYear, monthOfYear - 1, 1);
        month.add(Calendar.MONTH, jumpMonth);
        // SUNDAY is 1, so a month starting on a Wednesday (4) gets 3 blanks; with 31 days getCount
        // is 34, and position 3 shows day 1.
        leadingBlanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        daysInMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public String getShowYear() {
        return String.valueOf(month.get(Calendar.YEAR));
    }

    public String getShowMonth() {
        return String.valueOf(month.get(Calendar.MONTH) + 1);
    }

    @Override
    public int getCount() {
        return leadingBlanks + daysInMonth;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 24, 0, 24);
        if (position < leadingBlanks) {
            return cell;
        }
        Calendar date = (Calendar) month.clone();
        date.set(Calendar.DAY_OF_MONTH, position - leadingBlanks + 1);
        final String text = String.format(Locale.CHINA, "%tF", date);
        cell.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
        if (!date.after(today)) {
            cell.setTextColor(Color.LTGRAY);
            return cell;
        }
        cell.setTextColor(text.equals(dateView.getText().toString()) ? Color.rgb(255, 136, 0) : Color.DKGRAY);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateView.setText(text);
                notifyDataSetChanged();
                listener.onClick(v);
            }
        });
        return cell;
    }
}
