/*
 * Grid calendar for picking a single date, drawn with either a circle or a rounded rectangle
 * behind the chosen cell. setData supplies the dates, the mode and the preselected date. A tap
 * that lifts on the same available cell it went down on becomes the new selection; it is reported
 * to the listener and the view redraws.
 */
package com.cyrotec.ftthemepark.calendar.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;

import java.util.List;

public class CalendarNormalView extends CalendarBaseView {

    public static final int MODE_CIRCLE = 0;

    public static final int MODE_RECT = 1;

    private int mode;

    private NormalSelectionListener listener;

    private RectF rect;

    /**
     * selectedIndex is an index into dateList, or -1 when nothing is selected. pressedIndex
     * remembers the cell under the last ACTION_DOWN.
     */
    private int selectedIndex = -1;
    private int pressedIndex = -1;


    public CalendarNormalView(Context context) {
        super(context);

        rect = new RectF();
    }

    public CalendarNormalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        rect = new RectF();
    }

    @Override
    protected int getSelectedIndex(int i) {
        return selectedIndex == i ? i : -1;
    }

    @Override
    protected void drawBackground(Canvas canvas, DateBean date, int x, int y) {

    }

    @Override
    protected void drawSelection(Canvas canvas, int x, int y, int selectedIndex) {

        switch (mode) {
            case MODE_CIRCLE:

                // With fitHeight, the radius is scaled by rowCount / 6. Base 60 with 6 rows gives
                // cellHeight 50 and radius 25 * 6 / 6 = 25; with 5 rows, cellHeight is 60 and the
                // radius is 30 * 5 / 6 = 25. The circle therefore keeps its size as the row count
                // changes.
                int h = cellHeight / 2;
                if ( fitHeight ) {
                    h =  h * rowCount / 6;
                }

                canvas.drawCircle(x + cellWidth / 2f, y + cellHeight / 2f, h, fillPaint);
                break;

            case MODE_RECT:

                float radius = getResources().getDisplayMetrics().density * 4.0F;

                // The rectangle is inset horizontally by half the corner radius, which leaves a
                // small gap inside the cell edges.
                rect.set(x + radius / 2f, y, x + cellWidth - radius / 2f, y + cellHeight);
                canvas.drawRoundRect(rect, radius, radius, fillPaint);
                break;
        }
    }

    private void drawCircleLabel(Canvas canvas, DateBean date, int x, int y, boolean selected) {

        String day = date.getDay() == 0 ? "" : String.valueOf(date.getDay());
        String label = date.getLabel();

        if (TextUtils.isEmpty(day)) {
            return;
        }

        // A selected cell that has a label, or that is today, stacks the day and the label an
        // eighth of the cell height either side of the middle. An unselected cell keeps the day
        // centred, with any label in the lower band.
        if ( selected ) {

            if ( !TextUtils.isEmpty(label) ) {

                canvas.drawText(day, x, y + dayTextY - cellHeight / 8f, dayPaint);
                canvas.drawText(label, x, y + dayTextY + cellHeight / 8f, labelPaint);

            } else if ( CalendarUtils.isToday(date) ){
                canvas.drawText(day, x, y + dayTextY - cellHeight / 8f, dayPaint);
                canvas.drawText("今", x, y + dayTextY + cellHeight / 8f, labelPaint);
            } else {
                canvas.drawText(day, x, y + dayTextY, dayPaint);
            }

        } else {
            canvas.drawText(day, x, y + dayTextY, dayPaint);

            if ( !TextUtils.isEmpty(label) ) {
                canvas.drawText(label, x, y + subLabelTextY, labelPaint);
            }

        }

    }

    private void drawRectLabel(Canvas canvas, DateBean date, int x, int y) {

        String day = date.getDay() == 0 ? "" : String.valueOf(date.getDay());
        String label = date.getLabel();
        String dateName = date.getDateName();

        if (TextUtils.isEmpty(day)) {
            return;
        }

        canvas.drawText(day, x, y + dayTextY, dayPaint);

        if ( CalendarUtils.isToday(date) ) {
            canvas.drawText("今天", x, y + labelTextY, subLabelPaint);
        } else if ( !TextUtils.isEmpty(dateName) ) {
            canvas.drawText(dateName, x, y + labelTextY, subLabelPaint);
        }

        if ( !TextUtils.isEmpty(label) ) {
            canvas.drawText(label, x, y + subLabelTextY, labelPaint);
        }
    }

    @Override
    protected void drawDateText(Canvas canvas, DateBean date, int x, int y, boolean disabled, int selectedIndex) {

        // x becomes the cell's centre here because the text paints are centre-aligned, and the
        // label helpers use it as given.
        x = x + cellWidth / 2;

        switch (mode) {

            case MODE_CIRCLE:

                drawCircleLabel(canvas, date, x, y, selectedIndex != -1);
                break;

            case MODE_RECT:

                drawRectLabel(canvas, date, x, y);
                break;
        }

    }

    public void setData(int mode, List<DateBean> dateList, DateBean selected, NormalSelectionListener listener) {

        if (dateList == null || dateList.isEmpty()) {
            return;
        }

        super.setDateList(dateList);

        this.mode = mode;

        this.listener = listener;

        // indexOf uses equals, so a date that is not in the list gives -1 and clears the
        // selection.
        int index = this.dateList.indexOf(selected);
        if ( selectedIndex != index ) {
            selectedIndex = index;
        }

        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning false for multi-touch, or when no listener is set, leaves a DOWN unconsumed,
        // so the rest of that gesture is not delivered here.
        if (event.getPointerCount() > 1 || listener == null) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:

                int index = getIndexAt(event.getX(), event.getY());

                // A selection needs the finger to go down and up on the same in-range cell. A drag
                // into another cell, or a press outside the dates, does nothing.
                if ( pressedIndex < 0 || pressedIndex >= dateList.size() || pressedIndex != index ) {
                    break;
                }

                // Unavailable dates can be pressed but never become selected.
                if ( dateList.get(pressedIndex).isAvailable() ) {

                    selectedIndex = this.pressedIndex;
                    listener.onDateSelected(dateList.get(selectedIndex));
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_DOWN:

                pressedIndex = getIndexAt(event.getX(), event.getY());
                break;
        }

        return true;
    }

    public interface NormalSelectionListener {

        void onDateSelected(DateBean date);
    }
}
