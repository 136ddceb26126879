/*
 * Lays out adapter-supplied cells in a seven-column grid, row by row, with a fixed item height and
 * a vertical gap between rows. setGridAdapter adds every cell as a child at once, and onMeasure
 * sizes the whole grid from the item count. onLayout measures each child to its cell size and
 * places it, spreading leftover width pixels across columns. setOnItemClickListener then attaches
 * click handlers that know their position, so it must be called after setGridAdapter.
 */
package com.cyrotec.ftthemepark.ridesrescheduling.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cyrotec.ftthemepark.R;

public class CalendarView extends ViewGroup {

    private int itemHeight = 0;
    private int itemSpacing = 0;
    /**
     * Set only by setGridAdapter; while it is 0, onMeasure defers to ViewGroup and onLayout places
     * nothing.
     */
    private int itemCount;
    private GridAdapter adapter;

    public interface GridAdapter {

        int getCount();
        View getView(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Styleable indexes 0 and 1 give item height and row spacing, which default to 30 px and 1
        // px when the attribute is absent.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0);
        itemHeight = array.getDimensionPixelSize(0, 30);
        itemSpacing = array.getDimensionPixelSize(1, 1);
        array.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        try {
            // Row count is itemCount/7 rounded up, so 35 cells give 5 rows and 36 give 6.
            int width = r-l;
            // row
            int count = itemCount % 7 ==0 ? itemCount/7 : itemCount/7 + 1;
            if (itemCount == 0) { return;}
            int iWidth = width / 7;
            int temp = width % 7;
            // spread the leftover pixels of the width as one extra pixel over some columns
            int add = temp == 0 ? 0 : 7 / temp;

            int offsetH = 0;
            int offsetV = 0;

            int iHeight = itemHeight;
            for (int i = 0; i < count; i++) {
                offsetH = 0;
                int n = temp;
                for (int j = 0; j < 7; j++) {
                    int idx = i * 7 + j;
                    View childView = getChildAt(idx);
                    // Cells run out in the last partial row, so layout stops at the first missing
                    // child.
                    if (childView == null) {return;}
                    // Children are measured here, not in onMeasure, and only when their size
                    // differs from the cell size.
                    if (iWidth != childView.getMeasuredWidth() || iHeight != childView.getMeasuredHeight()) {
                        childView.measure(
                                MeasureSpec.makeMeasureSpec(iWidth, MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(iHeight, MeasureSpec.EXACTLY));
                    }
                    // The first temp columns where j % add is 0 each get one extra pixel. For
                    // width 100, iWidth is 14, temp is 2 and add is 3, so columns 0 and 3 are 15
                    // px wide and the row totals 100.
                    if (n != 0 && j % add == 0) {
                        childView.layout(offsetH, offsetV, offsetH + iWidth + 1, offsetV + iHeight);
                        offsetH += iWidth + 1;
                        --n;
                    } else {
                        childView.layout(offsetH, offsetV, offsetH + iWidth, offsetV + iHeight);
                        offsetH += iWidth;
                    }
                }
                offsetV += iHeight + itemSpacing;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        MeasureSpec.getMode(widthMeasureSpec);
        MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.UNSPECIFIED);

        // With no cells, measuring is left to ViewGroup with both incoming sizes turned
        // UNSPECIFIED.
        if (itemCount == 0) {
            super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec);
            return;
        }
        // resolveSize with a desired size of 0 yields the parent's size only under EXACTLY; in
        // every other mode the width is 0.
        int width = ViewGroup.resolveSize(0, widthMeasureSpec);
        int height = itemHeight;

        // Height is (item height + spacing) times the row count, itemCount/7 rounded up. For
        // example, 30 px and 1 px with 35 cells give 31 * 5 = 155 px.
        setMeasuredDimension(width, (height + itemSpacing) * ((itemCount + 6) / 7));

    }

    public void setGridAdapter(GridAdapter adapter) {
        this.adapter = adapter;
        // The count is read once, and each position's view is added in order, so a child's index
        // equals its adapter position.
        this.itemCount = adapter.getCount();
        for (int i = 0; i < itemCount; i++) {
            addView(adapter.getView(i));
        }
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        // Without an adapter there are no cells, so the call does nothing.
        if (adapter == null) {
            return;
        }
        // Child j gets a listener that reports position j; the loop copy i is final so the lambda
        // can capture it.
        for (int j = 0; j < adapter.getCount(); j++) {
            final int i = j;
            getChildAt(j).setOnClickListener((v) -> listener.onItemClick(v, i));
        }
    }
}
