/*
 * Draws a list of dates as a seven-column grid of cells on a canvas. The constructor reads
 * colours, sizes and flags from styled attributes. setDateList stores the dates and precomputes
 * the row count, cell height and text baselines, onMeasure sizes the view from those, and onDraw
 * walks every cell. Subclasses decide which cells are selected and how the selection, background
 * and text are painted, through four hooks called per cell in a fixed order.
 */
package com.cyrotec.ftthemepark.calendar.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.List;

public abstract class CalendarBaseView extends View {

    public static final String TAG = CalendarBaseView.class.getSimpleName();

    private final int columnCount = 7;
    private final int rowsVisible = 5;

    protected int defaultTextColor;
    protected int disabledTextColor;
    protected int selectedTextColor;
    protected int labelColor;
    protected int disabledLabelColor;
    protected int selectedLabelColor;

    protected int rangeColor;

    protected int baseCellHeight;

    protected boolean fitHeight;

    protected int verticalSpacing;

    protected List<DateBean> dateList;

    protected int dateCount;

    protected int rowCount;

    protected int cellWidth;

    protected int cellHeight;


    protected Paint dayPaint;

    protected Paint labelPaint;

    protected Paint subLabelPaint;

    protected Paint fillPaint;

    protected float dayTextY;

    protected float labelTextY;

    protected float subLabelTextY;

    public CalendarBaseView(Context context) {
        super(context);
    }

    public CalendarBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by their position in the styleable array, and each has a fallback
        // for when it is unset.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CalendarBaseView);
        defaultTextColor = ta.getColor(4, Color.parseColor("#333333"));
        disabledTextColor = ta.getColor(9, Color.parseColor("#CCCCCC"));
        selectedTextColor = ta.getColor(7, Color.parseColor("#FFFFFF"));
        labelColor = ta.getColor(5, Color.parseColor("#777777"));
        disabledLabelColor = ta.getColor(10, Color.parseColor("#CCCCCC"));
        selectedLabelColor = ta.getColor(8, Color.parseColor("#FFFFFF"));
        rangeColor = ta.getColor(6, Color.parseColor("#3A98FF"));

        baseCellHeight = (int) ta.getDimension(2, 60);

        float dayTextSize = ta.getDimension(3, DensityUtils.dpToPx(context, 15));
        float labelTextSize = ta.getDimension(11, DensityUtils.dpToPx(context, 9));

        fitHeight = ta.getBoolean(0, false);
        verticalSpacing = ta.getDimensionPixelOffset(1, 0);

        ta.recycle();

        // All three text paints are centre-aligned, so every x passed to drawText must be a cell's
        // centre. Both label paints share one text size.
        dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dayPaint.setTextSize(dayTextSize);
        dayPaint.setTextAlign(Paint.Align.CENTER);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        subLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subLabelPaint.setTextSize(labelTextSize);
        subLabelPaint.setTextAlign(Paint.Align.CENTER);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Returns the top-left pixel of cell i. For example, with cellWidth 100, cellHeight 60 and
     * verticalSpacing 10, i = 9 is column 2, row 1, which gives (200, 70).
     */
    protected int[] getCellPosition(int i) {
        int[] pos = new int[2];

        int column = i % columnCount;
        int row = i / columnCount;

        pos[0] = column * cellWidth;
        pos[1] = row * (cellHeight + verticalSpacing);

        return pos;
    }

    /**
     * Maps a point to a cell index, or returns -1 while cellWidth is still 0, which holds until
     * the first onDraw. Each row owns the spacing below it, so with cellHeight 60 and spacing 10,
     * y = 65 falls in row 0. Rows are not bounded, so callers check the result against the list
     * size.
     */
    protected int getIndexAt(float x, float y) {

        if (cellWidth == 0 || cellHeight == 0) {
            return -1;
        }

        int column = (int) x / cellWidth;
        // getWidth() / 7 truncates and leaves a few pixels at the right edge that would compute as
        // column 7. Those pixels are folded into the last column.
        if ( column >= columnCount ) column = columnCount - 1;

        int row = (int) y / (cellHeight + verticalSpacing);

        return row * columnCount + column;
    }

    protected abstract int getSelectedIndex(int i);

    protected abstract void drawBackground(Canvas canvas, DateBean date, int x, int y);

    protected abstract void drawSelection(Canvas canvas, int x, int y, int selectedIndex);

    protected abstract void drawDateText(Canvas canvas, DateBean date, int x, int y, boolean disabled, int selectedIndex);

    /**
     * All cells share the same paints, so each branch sets every colour it uses. The selection
     * shape is drawn first, then the background hook runs, then the text is drawn on top.
     */
    private void drawDay(Canvas canvas, DateBean date, int row, int column, int i) {

        int x = column * cellWidth;
        int y = row * (cellHeight + verticalSpacing);

        int selectedIndex = getSelectedIndex(i);

        boolean selected = (selectedIndex != -1);
        boolean disabled = !date.isAvailable();

        int labelColor = date.getLabelColor();

        if (disabled) {
            dayPaint.setColor(disabledTextColor);
            labelPaint.setColor(disabledLabelColor);
            subLabelPaint.setColor(disabledLabelColor);
        } else if (selected) {
            dayPaint.setColor(selectedTextColor);
            labelPaint.setColor(selectedLabelColor);
            subLabelPaint.setColor(selectedLabelColor);

            // fillPaint is set back to rangeColor before each selection because a drawBackground
            // hook may leave it set to another colour.
            fillPaint.setColor(rangeColor);

            drawSelection(canvas, x, y, selectedIndex);

        } else {
            dayPaint.setColor(defaultTextColor);
            // A date label colour of 0 means none was given, so the view's default labelColor
            // applies.
            labelPaint.setColor(labelColor == 0 ? this.labelColor : labelColor);
            subLabelPaint.setColor(this.labelColor);
        }

        drawBackground(canvas, date, x, y);

        drawDateText(canvas, date, x, y, disabled, selectedIndex);
    }

    /**
     * Dates past the last full row of seven are left out of rowCount. With fitHeight, the height
     * of five base rows is shared among all rows: base 60 with 6 rows gives 60 * 5 / 6 = 50.
     */
    private void computeLayout() {
        if (dateList == null || dateList.isEmpty()) {
            return;
        }

        dateCount = dateList.size();
        rowCount = dateCount / columnCount;

        if (fitHeight) {
            cellHeight = baseCellHeight * rowsVisible / rowCount;
        } else {
            cellHeight = baseCellHeight;
        }

        // blankSpace is the gap above and below the day text. The label baseline sits in the upper
        // gap and the sub-label baseline in the lower gap, each pulled an eighth of the gap toward
        // the centre.
        float dayTextHeight = dayPaint.descent() - dayPaint.ascent();
        float blankSpace = (cellHeight - dayTextHeight) / 2f;

        dayTextY = cellHeight / 2f + Math.abs(dayPaint.ascent() + dayPaint.descent()) / 2f;

        labelTextY = cellHeight / 2f - blankSpace
                + Math.abs(subLabelPaint.ascent() + subLabelPaint.descent()) / 2f
                + (blankSpace / 8);

        subLabelTextY = cellHeight / 2f + blankSpace
                + Math.abs(labelPaint.ascent() + labelPaint.descent()) / 2f
                - (blankSpace / 8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (dateCount == 0) {
            return;
        }

        cellWidth = getWidth() / columnCount;

        int i = 0;

        for (int row = 0; row < rowCount; row++) {
            for (int column = 0; column < columnCount; column++) {
                drawDay(canvas, dateList.get(i), row, column, i);

                i++;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (dateList == null || dateList.size() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        MeasureSpec.getSize(heightMeasureSpec);

        int width = widthMode == MeasureSpec.AT_MOST ?
                (int) (getResources().getDisplayMetrics().density * 360) :
                widthSize;

        // The height spec is not used here. With base 60, 6 rows and spacing 10, the height is 6 *
        // 70 = 420 normally, or 5 * 60 + 6 * 10 = 360 with fitHeight.
        int height = fitHeight ?
                (rowsVisible * baseCellHeight) + (rowCount * verticalSpacing) :
                (rowCount * (baseCellHeight + verticalSpacing));

        setMeasuredDimension(width, height);
    }

    /**
     * Layout is computed immediately, so paint sizes and typefaces must already be set when this
     * is called.
     */
    public void setDateList(List<DateBean> dateList) {
        this.dateList = dateList;

        computeLayout();
    }
}
