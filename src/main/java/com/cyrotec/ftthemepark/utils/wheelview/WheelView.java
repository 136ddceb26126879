/*
 * Vertical picker drawn directly on a canvas. A row is twice the text size high, the selected row
 * sits between two divider lines at the centre, and the others are drawn above and below it.
 * Dragging shifts the rows by the finger's travel; each full row height moves currentItem one step
 * and resets the drag origin. On release the rows snap back, and the listener hears the new index
 * if it changed during that touch.
 */
package com.cyrotec.ftthemepark.utils.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滚轮选择器：上下拖动切换选中项，选中项显示在中间两条分隔线之间
 */
public class WheelView extends View {

    private ArrayWheelAdapter<?> adapter;

    private WheelItemSelectedListener listener;

    /**
     * Index of the row drawn at the centre. setCurrentItem doesn't range-check it.
     */
    private int currentItem;

    private int itemsVisible = 7;

    private boolean cyclic;

    private float textSize;

    private int textColorCenter = Color.BLACK;

    private int textColorOut = Color.GRAY;

    private int dividerColor = Color.LTGRAY;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Y of the drag origin, moved by one row height each time the selection steps, so offset stays
     * under one row.
     */
    private float downY;

    /**
     * Current drag offset in pixels, added to every row's y while dragging.
     */
    private float offset;

    /**
     * Selection at touch down, compared on release to decide whether to notify.
     */
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default 18sp in pixels. For example, at scaledDensity 3 this is 54px, giving 108px rows
        // and a 756px tall wheel with 7 rows visible.
        textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // A new adapter always restarts at the first row.
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(WheelItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /**
     * 文字大小，单位 sp
     */
    public void setTextSize(float size) {
        textSize = size * getResources().getDisplayMetrics().scaledDensity;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setItemsVisible(int count) {
        itemsVisible = count;
        requestLayout();
    }

    /**
     * 联动选项模式；选项不带单位标签，显示与普通模式相同
     */
    public void setIsOptions(boolean options) {
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        int count = count();
        if (count == 0) {
            return;
        }
        paint.setTextSize(textSize);
        // One extra row on each side, so a row sliding in during a drag is already drawn. With 7
        // visible this is 4, drawing rows -4 to 4.
        int half = itemsVisible / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                // Wraps both ways: with 5 rows, index -1 becomes ((-1 % 5) + 5) % 5 = 4.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            paint.setColor(i == 0 ? textColorCenter : textColorOut);
            // Text is centred horizontally. The baseline is a third of the text size below the row
            // centre, so the glyphs sit roughly in the middle of the row.
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, y + textSize / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                float itemHeight = itemHeight();
                // Example with 108px rows: a drag of 250px down steps up one row (origin +108,
                // offset 142), then another (offset 34), then stops.
                while (Math.abs(offset) >= itemHeight && count > 0) {
                    int next = currentItem + (offset > 0 ? -1 : 1);
                    if (cyclic) {
                        next = ((next % count) + count) % count;
                    } else if (next < 0 || next >= count) {
                        // Past the first or last row of a non-cyclic wheel, the drag is cut to
                        // zero and the selection stays at the end.
                        offset = 0;
                        break;
                    }
                    currentItem = next;
                    downY += offset > 0 ? itemHeight : -itemHeight;
                    offset = event.getY() - downY;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                // Compares against the selection at touch down, so a drag that ends where it began
                // fires nothing.
                if (currentItem != downItem && listener != null) {
                    listener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
