/*
 * Draws one month of dates as a seven-column grid, colours each cell by availability and
 * selection, and reports taps on available cells to a listener. setData stores the list and
 * listener, turns the default date into an index, then runs computeMetrics, which sets weekCount,
 * cellHeight and the text baselines. onMeasure, onDraw and pointToIndex all read those values, and
 * onDraw also sets cellWidth, which touch handling needs. The shape value picks both the
 * selected-background style and which text layout a cell gets. setConfig changes shape, spacing
 * and fixedHeight, but cell height only follows a new fixedHeight at the next setData.
 */
package com.cyrotec.ftthemepark.calendar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.calendar.dates.DateUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.List;

/**
 * 月视图
 */

public class CalendarMonthView extends View {

    /**
     * Selected days get a filled circle, and cell text is laid out by drawDayText.
     */
    public static final int MODE_CIRCLE = 0;

    /**
     * Selected days get a rounded rectangle, and cell text is laid out by drawRoundRectCell. In
     * this mode the default row height is 60dp instead of 48dp.
     */
    public static final int MODE_ROUND_RECT = 1;

    /**
     * 用于绘制日期
     */
    private Paint dayPaint;
    /**
     * 用于绘制标签
     */
    private Paint labelPaint;
    /**
     * 用于绘制节假日
     */
    private Paint holidayPaint;
    /**
     * 用于绘制选中背景
     */
    private Paint selectPaint;


    /**
     * 行高
     */
    private int rowHeight;
    /**
     * 日期字体大小
     */
    private float dayTextSize;
    /**
     * 标签字体大小
     */
    private float labelTextSize;
    /**
     * Item的边距
     */
    private int itemSpacing;

    /**
     * 格子宽度
     */
    private int cellWidth;
    /**
     * 格子高度
     */
    private int cellHeight;
    /**
     * 日期的基准线
     */
    private float dayBaseline;
    /**
     * 节假日基准线
     */
    private float holidayBaseline;
    /**
     * 标签的基准线
     */
    private float labelBaseline;

    /**
     * 固定高度
     */
    private boolean fixedHeight;
    /**
     * 常规字体颜色
     */
    private int normalTextColor;
    /**
     * 置灰字体颜色
     */
    private int disabledDayColor;
    /**
     * 选中状态字体颜色
     */
    private int selectedTextColor;
    /**
     * 常规标签颜色
     */
    private int labelColor;
    /**
     * 置灰标签颜色
     */
    private int disabledLabelColor;
    /**
     * 选中状态标签颜色
     */
    private int selectedLabelColor;
    /**
     * 选中背景颜色
     */
    private int selectedBackgroundColor;
    /**
     * 形状
     */
    private int shape;

    /**
     * Recorded on ACTION_DOWN only to find which cell was pressed.
     */
    private float touchDownX;
    private float touchDownY;

    /**
     * Cell under the finger at ACTION_DOWN; a tap counts only if ACTION_UP lands on the same
     * index.
     */
    private int pressedIndex;
    /**
     * -1 means no selection, which is also what indexOf gives for a date absent from the list.
     */
    private int selectedIndex = -1;

    /**
     * Flat, row-major list with seven entries per week; entries whose day is 0 are drawn as blank
     * cells.
     */
    private List<DateBean> dates;

    private OnDateSelectedListener listener;

    private final int columnCount = 7;
    /**
     * Set by integer division of the list size by 7, so entries beyond the last full week are
     * never drawn or measured.
     */
    private int weekCount;
    private int dayCount;
    /**
     * Under fixedHeight the grid height always equals this many rows of rowHeight, whatever the
     * week count.
     */
    private final int maxWeeks = 5;

    public CalendarMonthView(Context context) {
        this(context, null);
    }

    public CalendarMonthView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by their index in the styleable array, each with a built-in
        // fallback.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarMonthView);
        shape = typedArray.getInt(9, MODE_CIRCLE);
        normalTextColor = typedArray.getColor(4, Color.parseColor("#333333"));
        disabledDayColor = typedArray.getColor(10, Color.parseColor("#CCCCCC"));
        selectedTextColor = typedArray.getColor(7, Color.parseColor("#FFFFFF"));
        labelColor = typedArray.getColor(5, Color.parseColor("#777777"));
        disabledLabelColor = typedArray.getColor(11, Color.parseColor("#CCCCCC"));
        selectedLabelColor = typedArray.getColor(8, Color.parseColor("#FFFFFF"));
        selectedBackgroundColor = typedArray.getColor(6, Color.parseColor("#3A98FF"));
        // The fallback depends on shape, so shape has to be read before this line.
        rowHeight = (int) typedArray.getDimension(2, DensityUtils.dpToPx(context, shape == MODE_ROUND_RECT ? 60f : 48f));

        dayTextSize = typedArray.getDimension(3, DensityUtils.dpToPx(context, 15f));
        labelTextSize = typedArray.getDimension(12, DensityUtils.dpToPx(context, 9f));
        fixedHeight = typedArray.getBoolean(0, true);
        itemSpacing = typedArray.getDimensionPixelOffset(1, 0);
        typedArray.recycle();

        dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dayPaint.setTextSize(dayTextSize);
        dayPaint.setTextAlign(Paint.Align.CENTER);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        holidayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        holidayPaint.setTextSize(labelTextSize);
        holidayPaint.setTextAlign(Paint.Align.CENTER);


        selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectPaint.setColor(selectedBackgroundColor);
        selectPaint.setStyle(Paint.Style.FILL);
    }

    private void computeMetrics() {
        if (dates == null) {
            return;
        }

        dayCount = dates.size();
        weekCount = dayCount / columnCount;

        // Under fixedHeight, five rows' worth of height is shared among the actual weeks. With
        // rowHeight 48: 35 dates give 5 weeks and 48*5/5 = 48; 42 dates give 6 weeks and 240/6 =
        // 40; 28 dates give 4 weeks and 60.
        cellHeight = fixedHeight && weekCount > 0 ? (rowHeight * maxWeeks / weekCount) : rowHeight;
        // 格子内容的上下边距
        float padding = (cellHeight - (dayPaint.descent() - dayPaint.ascent())) / 2f;
        // ascent is negative, so half of |ascent + descent| shifts the baseline down just enough
        // to center the day digits vertically in the cell.
        dayBaseline = cellHeight / 2f + Math.abs(dayPaint.ascent() + dayPaint.descent()) / 2f;
        // cellHeight/2 - padding equals half the day text height, so holiday text is centered that
        // far below the cell top. The label baseline below mirrors it, the same distance above the
        // cell bottom.
        holidayBaseline = cellHeight / 2f - padding + Math.abs(holidayPaint.ascent() + holidayPaint.descent()) / 2f;
        labelBaseline = cellHeight / 2f + padding + Math.abs(labelPaint.ascent() + labelPaint.descent()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Stays 0 until computeMetrics has run on a non-empty list.
        if (dayCount == 0) {
            return;
        }

        // Remainder pixels when the width isn't divisible by 7 are left at the right edge.
        // pointToIndex returns -1 until this has run once.
        cellWidth = getWidth() / columnCount;
        // index advances with each column, so it always equals row * 7 + column.
        for (int index = 0, row = 0; row < weekCount; row++) {
            for (int column = 0; column < columnCount; column++, index++) {
                DateBean date = dates.get(index);
                drawDayCell(canvas, date, row, column, index);
            }
        }
    }

    private void drawDayCell(Canvas canvas, DateBean date, int row, int column, int index) {
        int x = column * cellWidth;
        // Rows are separated by itemSpacing; columns have no gap.
        int y = row * (cellHeight + itemSpacing);

        boolean isSelected = index == selectedIndex;
        boolean disabled = !date.isAvailable();
        int dayLabelColor = date.getLabelColor();
        // The disabled check comes first, so a selected but unavailable date is drawn grey with no
        // background.
        if (disabled) {
            dayPaint.setColor(disabledDayColor);
            labelPaint.setColor(disabledLabelColor);
            holidayPaint.setColor(disabledLabelColor);
        } else if (isSelected) {
            dayPaint.setColor(selectedTextColor);
            labelPaint.setColor(selectedLabelColor);
            holidayPaint.setColor(selectedLabelColor);

            // Draw background
            drawSelectBackground(canvas, x, y);
        } else {
            dayPaint.setColor(normalTextColor);
            // A label colour of 0 on the date means the view's default label colour is used;
            // holiday text always uses the default.
            labelPaint.setColor(dayLabelColor == 0 ? labelColor : dayLabelColor);
            holidayPaint.setColor(labelColor);
        }

        // Draw text
        drawCell(canvas, date, x, y, disabled, isSelected);
    }

    /**
     * 绘制选中背景（如果需要）
     */
    private void drawSelectBackground(Canvas canvas, int left, int top) {
        switch (shape) {
            case MODE_CIRCLE:
                // Under fixedHeight the radius scales back with weekCount, staying near
                // rowHeight*5/12. With rowHeight 48: 6 weeks give cellHeight 40 and 20*6/6 = 20,
                // and 5 weeks give 24*5/6 = 20. Otherwise the radius is half the cell minus 2dp.
                int radius = fixedHeight ? (cellHeight / 2 * weekCount / 6) : (int) (cellHeight / 2 - 2 * getResources().getDisplayMetrics().density);
                canvas.drawCircle(left + cellWidth / 2f, top + cellHeight / 2f, radius, selectPaint);
                break;

            case MODE_ROUND_RECT:
                float radiusRect = (4 * getResources().getDisplayMetrics().density);
                // Inset horizontally by the corner radius, and spans the full cell height.
                canvas.drawRoundRect(new RectF(left + radiusRect, top, left + cellWidth - radiusRect, top + cellHeight), radiusRect, radiusRect, selectPaint);
                break;

            default:
                break;
        }
    }

    /**
     * 绘制cell
     *
     * @param dayBean       当前天数据
     */
    private void drawCell(Canvas canvas, DateBean dayBean, int left, int top, boolean disabled, boolean isSelected) {

        // The cell's horizontal center; every Paint is CENTER-aligned, so text is drawn at this x.
        int x = left + cellWidth / 2;

        switch (shape) {
            case MODE_CIRCLE:
                drawDayText(canvas, dayBean, x, top, disabled, isSelected);
                break;

            case MODE_ROUND_RECT:
                drawRoundRectCell(canvas, dayBean, x, top);
                break;
            default:
                break;
        }

    }

    /**
     * 绘制日期Text以及标签Text
     */
    private void drawDayText(Canvas canvas, DateBean date, int left, int top, boolean disabled, boolean isSelected) {
        // Day 0 marks a padding cell, which returns below with nothing drawn.
        String day = date.getDay() == 0 ? "" : String.valueOf(date.getDay());
        String label = date.getLabel();

        if (TextUtils.isEmpty(day)) {
            return;
        }

        if (disabled) {
            // 不可用状态
            canvas.drawText(day, left, top + dayBaseline, dayPaint);
            if (!TextUtils.isEmpty(label)) {
                // For disabled days, the label sits a quarter cell below the day baseline.
                canvas.drawText(label, left, top + dayBaseline + cellHeight / 4f, labelPaint);
            }
        } else if (isSelected) {
            if (!TextUtils.isEmpty(label)) {
                // When selected with a label, the day moves up and the label moves down by an
                // eighth of the cell, so both fit inside the background.
                canvas.drawText(day, left, top + dayBaseline - cellHeight / 8f, dayPaint);
                canvas.drawText(label, left, top + dayBaseline + cellHeight / 8f, labelPaint);
            } else {
                if (DateUtils.isToday(date)) {
                    canvas.drawText(day, left, top + dayBaseline - cellHeight / 8f, dayPaint);
                    // The "今" marker appears only when today is selected and has no label;
                    // unselected today shows no marker in this mode.
                    canvas.drawText("今", left, top + dayBaseline + cellHeight / 8f, labelPaint);
                } else {
                    canvas.drawText(day, left, top + dayBaseline, dayPaint);
                }
            }
        } else {
            canvas.drawText(day, left, top + dayBaseline, dayPaint);
            if (!TextUtils.isEmpty(label)) {
                canvas.drawText(label, left, top + labelBaseline, labelPaint);
            }
        }
    }

    private void drawRoundRectCell(Canvas canvas, DateBean date, int left, int top) {

        String day = date.getDay() == 0 ? "" : String.valueOf(date.getDay());
        String label = date.getLabel();
        String holiday = date.getDateName();

        if (TextUtils.isEmpty(day)) {
            return;
        }

        canvas.drawText(day, left, top + dayBaseline, dayPaint);
        // Today's marker takes the holiday slot and replaces any holiday name.
        if (DateUtils.isToday(date)) {
            canvas.drawText("今天", left, top + holidayBaseline, holidayPaint);
        } else if (!TextUtils.isEmpty(holiday)) {
            canvas.drawText(holiday, left, top + holidayBaseline, holidayPaint);
        }

        if (!TextUtils.isEmpty(label)) {
            canvas.drawText(label, left, top + labelBaseline, labelPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without data, the default View measurement applies.
        if (dates == null || dates.size() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Under AT_MOST the width is a fixed 360dp, not bounded by widthSize; otherwise the spec
        // size is used.
        if (widthMode == MeasureSpec.AT_MOST) {
            width = (int) (360 * getResources().getDisplayMetrics().density);
        } else {
            width = widthSize;
        }

        int height;
        if (fixedHeight) {
            // This matches the drawn grid. With rowHeight 48, spacing 4 and 6 weeks: 240 + 24 =
            // 264, the same as 6 * (40 + 4). The height spec is not consulted.
            height = rowHeight * maxWeeks + weekCount * itemSpacing;
        } else {
            // 周数不一定
            height = weekCount * (rowHeight + itemSpacing);
        }

        setMeasuredDimension(width, height);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Without a listener, or with more than one pointer, the event is not consumed and no
        // selection can happen.
        if (event.getPointerCount() > 1 || listener == null) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                touchDownX = event.getX();
                touchDownY = event.getY();

                pressedIndex = pointToIndex(touchDownX, touchDownY);

                break;

            case MotionEvent.ACTION_UP:

                float touchCancelX = event.getX();
                float touchCancelY = event.getY();
                int currentIndex = pointToIndex(touchCancelX, touchCancelY);

                // The bounds check rejects taps below the last row, since pointToIndex doesn't
                // clamp rows. Tapping the already selected date doesn't notify again.
                if (pressedIndex == currentIndex && pressedIndex >= 0 && pressedIndex < dates.size() && dates.get(pressedIndex).isAvailable()) {
                    if (selectedIndex != pressedIndex) {
                        selectedIndex = pressedIndex;
                        listener.onDateSelected(dates.get(pressedIndex));
                        invalidate();
                    }
                }

                break;

            default:
                break;
        }

        return true;
    }

    private int pointToIndex(float x, float y) {
        // cellWidth is only known after the first onDraw, and cellHeight only after
        // computeMetrics.
        if (cellWidth == 0 || cellHeight == 0) {
            return -1;
        }
        int xColumn = (int) x / cellWidth;
        // Clamps x in the remainder strip at the right edge into the last column.
        if (xColumn >= columnCount) xColumn = columnCount - 1;
        int yRow = (int) y / (cellHeight + itemSpacing);
        return yRow * columnCount + xColumn;
    }

    /**
     * Neither recomputes metrics nor redraws; shape and spacing apply on the next draw, and
     * fixedHeight's effect on cellHeight only after setData.
     */
    public void setConfig(MonthViewConfig config) {
        if (config == null) {
            return;
        }

        // 样式模式
        shape = config.getShape();
        // 边距
        itemSpacing = config.getSpacing();
        // 固定
        fixedHeight = config.isFixedHeight();

    }

    /**
     * 设置外部传来的数据
     *
     * @param dates 数据
     * @param date  默认选中日期
     */
    public void setData(List<DateBean> dates, DateBean date, OnDateSelectedListener listener) {
        // The dates must be stored before setSelectDate, because the index lookup runs against the
        // stored list.
        setDates(dates, listener);
        setSelectDate(date);
        computeMetrics();
        invalidate();
    }

    public void setDates(List<DateBean> dates, OnDateSelectedListener listener) {
        this.dates = dates;
        this.listener = listener;
    }

    public void setSelectDate(DateBean date) {
        if (dates != null) {
            // Uses DateBean equality; a date not in the list gives -1 and clears the selection.
            int index = dates.indexOf(date);
            if (selectedIndex != index) {
                selectedIndex = index;
            }
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(DateBean date);
    }

    /**
     * Its getters are private, so only the enclosing view's setConfig reads these values.
     */
    public static class MonthViewConfig {

        /**
         * item间的padding
         */
        private int spacing;

        /**
         * 日期展示的形状（可以是一圈实色背景，方角实色背景）
         */
        private int shape;

        /**
         * 单图高度是否固定
         */
        private boolean fixedHeight;


        private int getSpacing() {
            return spacing;
        }

        private int getShape() {
            return shape;
        }

        private boolean isFixedHeight() {
            return fixedHeight;
        }

        public void setSpacing(int spacing) {
            this.spacing = spacing;
        }

        public void setShape(int shape) {
            this.shape = shape;
        }

        public void setFixedHeight(boolean fixedHeight) {
            this.fixedHeight = fixedHeight;
        }

    }
}
