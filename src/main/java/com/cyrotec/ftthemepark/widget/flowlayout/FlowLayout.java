/*
 * Lays out visible children left to right in rows. A new row starts when the next child's width
 * plus the shared margins would exceed the content width, or, when tagCount is positive, after
 * every tagCount children, each measured to an exact equal share of the width. onMeasure and
 * onLayout apply the same row-breaking rule, except that onMeasure never wraps under an
 * unspecified width, so the two must be changed together. Rows past maxLine add no height and get
 * zero-size layouts. One set of margins, stored in pixels, applies to every child.
 */
package com.cyrotec.ftthemepark.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子视图从左到右排列，放不下时换行。可限制最大行数、每行固定个数及子视图的边距（dp）
 */
public class FlowLayout extends ViewGroup {

    private int maxLine = Integer.MAX_VALUE;

    /**
     * Zero or less means free flow; a positive value fixes the number of equal-width children per
     * row.
     */
    private int tagCount;

    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel. Example: 3 dp at density 2.75 gives 8.25 + 0.5, truncated
        // to 8.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    /**
     * 每行固定显示 count 个，等宽
     */
    public void setTagCount(int count) {
        this.tagCount = count;
        requestLayout();
    }

    /**
     * 每个子视图的外边距（dp）
     */
    public void setChildMargins(int left, int top, int right, int bottom) {
        marginLeft = dp(left);
        marginTop = dp(top);
        marginRight = dp(right);
        marginBottom = dp(bottom);
        requestLayout();
    }

    /**
     * This and the three setters below are alternative names that all go through setChildMargins.
     */
    public void setChildMargin(int left, int top, int right, int bottom) {
        setChildMargins(left, top, right, bottom);
    }

    public void setTagMargins(int left, int top, int right, int bottom) {
        setChildMargins(left, top, right, bottom);
    }

    public void setItemMargins(int left, int top, int right, int bottom) {
        setChildMargins(left, top, right, bottom);
    }

    public void setItemMargin(int left, int top, int right, int bottom) {
        setChildMargins(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int maxWidth = 0;
        int lines = 0;
        int inLine = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (tagCount > 0) {
                // Example: 300 px available, tagCount 3, left and right margins 5 px give 100 - 10
                // = 90 px per child. Height is left unconstrained.
                int childWidth = available / tagCount - marginLeft - marginRight;
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(childWidth, 0), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                // AT_MOST lets a child take up to the full content width but no more.
                child.measure(MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
            int w = child.getMeasuredWidth() + marginLeft + marginRight;
            int h = child.getMeasuredHeight() + marginTop + marginBottom;
            // inLine > 0 ensures the first child of a row is always placed, even if it is wider
            // than the available width.
            boolean newLine = inLine > 0 && (tagCount > 0 ? inLine >= tagCount
                    : widthMode != MeasureSpec.UNSPECIFIED && lineWidth + w > available);
            if (newLine) {
                height += lineHeight;
                maxWidth = Math.max(maxWidth, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
                inLine = 0;
            }
            if (inLine == 0) {
                lines++;
                // Measuring stops at the first row past maxLine, so later children are not
                // measured in this pass.
                if (lines > maxLine) {
                    break;
                }
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            inLine++;
        }
        // After a break, inLine is 0 and the last kept row was already counted when the row broke,
        // so it is not added again.
        if (lines <= maxLine || inLine > 0) {
            height += lineHeight;
            maxWidth = Math.max(maxWidth, lineWidth);
        }
        // EXACTLY takes the given width; AT_MOST takes the widest row plus padding, capped at the
        // given size; UNSPECIFIED takes the widest row plus padding.
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(maxWidth + getPaddingLeft() + getPaddingRight(), widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        setMeasuredDimension(measuredWidth, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 0;
        int inLine = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth() + marginLeft + marginRight;
            int h = child.getMeasuredHeight() + marginTop + marginBottom;
            // Same wrap test as onMeasure, with x measured from the left padding.
            boolean newLine = inLine > 0 && (tagCount > 0 ? inLine >= tagCount : x - getPaddingLeft() + w > available);
            if (newLine) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
                inLine = 0;
            }
            if (inLine == 0) {
                lines++;
            }
            // lines keeps counting, so every child on any later row also gets this zero-size
            // layout at the origin.
            if (lines > maxLine) {
                // 超出最大行数的不显示
                child.layout(0, 0, 0, 0);
                continue;
            }
            // The child sits inside its slot, offset by the left and top margins, while x advances
            // by the full slot width including both margins.
            child.layout(x + marginLeft, y + marginTop, x + marginLeft + child.getMeasuredWidth(),
                    y + marginTop + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
            inLine++;
        }
    }
}
