/*
 * Grid calendar for picking a stay as a start date and an end date. The caller passes in a mutable
 * selection list, and taps edit that list in place: the first tap stores a start, a later tap adds
 * an end, and any further tap starts over. Entries 0 and 1 of that list drive the rounded end
 * cells, the tinted range between them and the fixed labels drawn under each end.
 */
package com.cyrotec.ftthemepark.calendar.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;

import java.util.List;

public class CalendarHotelView extends CalendarBaseView {

    private List<DateBean> selectedDates;

    private HotelSelectionListener listener;

    private RectF cellRect;
    private RectF rangeRect;
    private Path path;


    public CalendarHotelView(Context context) {
        this(context, null);
    }

    public CalendarHotelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Bold is set before setData runs, so the day-text metrics used by computeLayout already
        // reflect it.
        dayPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        cellRect = new RectF();
        rangeRect = new RectF();
        path = new Path();
    }

    @Override
    protected int getSelectedIndex(int i) {
        if ( selectedDates == null ) {
            return -1;
        } else {
            return selectedDates.indexOf(dateList.get(i));
        }
    }

    @Override
    protected void drawBackground(Canvas canvas, DateBean date, int x, int y) {

        // Only a complete range is tinted. Dates are compared by getTime, and both ends are
        // excluded because their cells get the selection shape instead.
        if ( selectedDates == null || selectedDates.size() <= 1 ) return;

        long dateStart = selectedDates.get(0).getTime();
        long dateEnd = selectedDates.get(1).getTime();

        long d = date.getTime();

        if ( d > dateStart && d < dateEnd ) {
            rangeRect.set(x, y, x + cellWidth, y + cellHeight);

            // This overwrites fillPaint's colour, which is why the base class sets rangeColor
            // again before each selection.
            fillPaint.setColor(Color.parseColor("#D1E6FB"));
            canvas.drawRect(rangeRect, fillPaint);
        }

    }

    @Override
    protected void drawSelection(Canvas canvas, int x, int y, int selectedIndex) {

        // Corner radii are given as x,y pairs clockwise from the top-left. The start cell rounds
        // its left corners and the end cell its right corners, so the ends and the tinted middle
        // form one bar.
        float radius = getResources().getDisplayMetrics().density * 4.0F;

        cellRect.set(x, y, x + cellWidth, y + cellHeight);

        path.reset();

        if (selectedIndex == 0) {

            path.addRoundRect(cellRect,
                    new float[]{radius, radius, 0, 0, 0, 0, radius, radius}, Path.Direction.CW);

            canvas.drawPath(path, fillPaint);
        } else if (selectedIndex == 1) {

            path.addRoundRect(cellRect,
                    new float[]{0, 0, radius, radius, radius, radius, 0, 0}, Path.Direction.CW);

            canvas.drawPath(path, fillPaint);
        }
    }

    @Override
    protected void drawDateText(Canvas canvas, DateBean date, int x, int y, boolean disabled, int selectedIndex) {

        // A cell whose day is 0 draws nothing, neither the day nor any label.
        String day = date.getDay() == 0 ? "" : String.valueOf(date.getDay());
        String dateName = date.getDateName();

        if (TextUtils.isEmpty(day)) {
            return;
        }

        canvas.drawText(day, x + cellWidth / 2, y + dayTextY, dayPaint);

        // The upper line shows the fixed today text for today's date, or otherwise the date name
        // if there is one. The lower line marks the start or end cell.
        if ( CalendarUtils.isToday(date) ) {
            canvas.drawText("今天", x + cellWidth / 2, y + labelTextY, subLabelPaint);
        } else if ( !TextUtils.isEmpty(dateName) ) {
            canvas.drawText(dateName, x + cellWidth / 2, y + labelTextY, subLabelPaint);
        }

        if (selectedIndex == 0) {
            canvas.drawText("入住", x + cellWidth / 2, y + subLabelTextY, labelPaint);
        } else if (selectedIndex == 1) {
            canvas.drawText("离店", x + cellWidth / 2, y + subLabelTextY, labelPaint);
        }
    }


    /**
     * onDown returns true so the detector keeps receiving the gesture and can report the tap.
     */
    private GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            // Taps are ignored until setData has supplied a selection list.
            if (e.getPointerCount() > 1 || selectedDates == null) {
                return false;
            }

            float x = e.getX();
            float y = e.getY();

            int index = getIndexAt(x, y);

            if ( index >= 0 && index < dateList.size() ) {
                DateBean selected = dateList.get(index);
                if (!selected.isAvailable()) {
                    return false;
                }

                // a new range starts unless exactly one earlier-or-same start date is picked
                if ( selectedDates.size() != 1 || selectedDates.get(0).getTime() > selected.getTime() ) {
                    selectedDates.clear();
                }

                // Example: with a start on the 10th, tapping the 8th clears the list and makes the
                // 8th the new start, and tapping the 12th adds it as the end. A tap after that
                // clears the pair again. Tapping the start itself again changes nothing.
                if ( selectedDates.isEmpty() ) {
                    // start

                    selectedDates.add(selected);

                    // The listener receives the cell's top-left in this view's coordinates, plus
                    // the cell size.
                    int[] pos = getCellPosition(index);
                    listener.onStartDateSelected(selected, pos[0], pos[1], cellWidth, cellHeight);

                } else if ( !selectedDates.get(0).equals(selected) ) {
                    // 结束

                    selectedDates.add(selected);
                    listener.onEndDateSelected(selected);
                }
            }

            return true;
        }
    });


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (gestureDetector != null) {
            return gestureDetector.onTouchEvent(event);
        }

        return super.onTouchEvent(event);
    }

    public void setData(List<DateBean> dateList, List<DateBean> selectedDates, HotelSelectionListener listener) {

        if (dateList == null || dateList.isEmpty()) {
            return;
        }

        super.setDateList(dateList);

        this.selectedDates = selectedDates;
        this.listener = listener;

        // requestLayout is needed because the row count, and so the measured height, can change
        // with the list.
        requestLayout();
        invalidate();
    }


    public interface HotelSelectionListener {

        void onStartDateSelected(DateBean date, int x, int y, int width, int height);

        void onEndDateSelected(DateBean date);
    }
}
