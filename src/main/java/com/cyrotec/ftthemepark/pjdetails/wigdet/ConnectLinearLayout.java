/*
 * Draws a vertical connector on top of a LinearLayout's children. onLayout records one node per
 * child: x is always 20dp from the left, and y is the child's vertical centre. For a child
 * ViewGroup, y is instead the centre of that group's first child. onDraw then draws grey segments
 * between consecutive nodes and teal dots on each node. The point list is the state the two
 * methods share, so drawing always reflects the most recent layout pass.
 */
package com.cyrotec.ftthemepark.pjdetails.wigdet;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ConnectLinearLayout extends LinearLayout {
    /**
     * Rebuilt on every layout pass and read only in onDraw.
     */
    List<Point> points = new ArrayList<>();
    int startX = dpToPx(20);
    //连线颜色
    int lineColor = Color.parseColor("#D8DBE0");
    //结点颜色
    int nodeColor = Color.parseColor("#36B7AB");
    int nodeRadius = dpToPx(3);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ConnectLinearLayout(Context context) {
        this(context, null);
    }

    public ConnectLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default when it has no background; clearing this flag makes
        // the connector draw.
        setWillNotDraw(false);
    }

    /**
     * Uses the system display metrics and truncates toward zero. For example, 20dp at density 2.0
     * gives 40px and 2.5dp at density 1.5 gives 3px.
     */
    int dpToPx(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(lineColor);
        paint.setStrokeWidth(dpToPx(2));
        // Starting at index 1 pairs each node with the previous one, so fewer than two nodes draw
        // no line.
        for (int i = 1; i < points.size(); i++) {
            Point pre = points.get(i - 1);
            Point cur = points.get(i);
            canvas.drawLine(pre.x, pre.y, cur.x, cur.y, paint);
        }
        // Dots are drawn after the lines so they sit on top of the line ends.
        paint.setColor(nodeColor);
        for (Point point : points) {
            canvas.drawCircle(point.x, point.y, nodeRadius, paint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        points.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int y;
            if (child instanceof ViewGroup) {
                ViewGroup viewChild = (ViewGroup) child;
                // An empty group contributes no node and is not joined to its neighbours.
                if (viewChild.getChildCount() == 0) {
                    continue;
                }
                View lineItem = viewChild.getChildAt(0);
                // The first child's top and bottom are relative to the group, so the group's own
                // top is added to map them into this layout. For example, a group at top 100 whose
                // first child spans 10 to 30 gives y = 120.
                y = viewChild.getTop() + (lineItem.getTop() + lineItem.getBottom()) / 2;
            } else {
                y = (child.getTop() + child.getBottom()) / 2;
            }
            points.add(new Point(startX, y));
        }
    }
}
