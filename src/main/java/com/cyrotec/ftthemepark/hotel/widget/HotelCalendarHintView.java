/*
 * A date-hint bubble, a vertical LinearLayout holding a text view and an arrow view, that starts
 * hidden and is placed over a tapped calendar cell using margins. setHintText must run before
 * showAt, because it stores the measured bubble width that showAt uses to centre the bubble on the
 * cell or push it against a screen edge. showAt then tells updateArrowMargins which case it chose,
 * so the arrow still points at the cell when the bubble is shifted. hide only ever sets it back to
 * GONE.
 */
package com.cyrotec.ftthemepark.hotel.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;

/**
 * 日历日期小提示控件
 */
public class HotelCalendarHintView extends LinearLayout {

    private TextView hintText;
    private View arrowView;

    /**
     * Bubble width in pixels, text width plus horizontal padding; it stays 0 until setHintText is
     * called.
     */
    private int hintWidth;
    /**
     * Right-hand limit for placement; it starts as the application's reported width and can be
     * replaced through setParentWidth.
     */
    private int parentWidth;

    public static final int ARROW_LEFT = 0;
    public static final int ARROW_RIGHT = 1;
    public static final int ARROW_CENTER = 2;

    public HotelCalendarHintView(Context context) {
        this(context, null);
    }

    public HotelCalendarHintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater
                .from(context)
                .inflate(R.layout.view_hotel_calendar_hint,this);

        setOrientation(VERTICAL);

        // Default limit, so showAt works even if setParentWidth is never called.
        parentWidth = ThemeParkApplication.getInstance().getWidth();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both child lookups happen here, so setHintText and showAt depend on onFinishInflate
        // having run first.
        hintText = (TextView)findViewById(R.id.tv_dateHint);
        arrowView = findViewById(R.id.view_dateHint);

        setVisibility(GONE);
    }

    public void setHintText(String dateHint){

        hintText.setText(dateHint);

        TextPaint paint = hintText.getPaint();

        // Uses the paint's measured text width rather than the view's laid-out width, so the value
        // is ready before the next layout pass.
        hintWidth = hintText.getPaddingStart() + hintText.getPaddingEnd() +
                (int)paint.measureText(hintText.getText().toString());
    }

    /**
     * 设置父控件宽度
     */
    public void setParentWidth(int width){
        parentWidth = width;
    }

    public void showAt(int startX, int startY, int viewWidth){

        setVisibility(VISIBLE);

        // This cast requires the parent layout to give this view margin-capable layout params.
        ViewGroup.MarginLayoutParams paramBean = (ViewGroup.MarginLayoutParams) getLayoutParams();

        // Half the overhang of the bubble past the cell. Example: hintWidth 200 and viewWidth 100
        // give margin 50; with startX 300 the bubble spans 250 to 450 and is centred on the cell.
        int margin = (hintWidth - viewWidth)/2;

        int newLeft = startX - margin;
        int newRight = newLeft + hintWidth;

        int arrowType;

        // With startX 30 and margin 50, newLeft is -20, so the bubble's left edge is aligned with
        // the cell's left edge instead.
        if(newLeft <= 0){
            arrowType = ARROW_LEFT;

            paramBean.leftMargin = startX;

        } else if(newRight >= parentWidth){
            arrowType = ARROW_RIGHT;

            // startX - 2*margin, which (give or take integer rounding) puts the bubble's right
            // edge on the cell's right edge, at startX + viewWidth.
            paramBean.leftMargin = newLeft - margin;

        } else {
            arrowType = ARROW_CENTER;

            paramBean.leftMargin = newLeft;
        }

        paramBean.topMargin = startY;

        updateArrowMargins(arrowType,margin);

    }

    private void updateArrowMargins(int arrowType, int margin){

        LinearLayout.LayoutParams paramBean = (LayoutParams) arrowView.getLayoutParams();

        // Both margins are cleared first, so an offset from an earlier placement never carries
        // over, and the centre case keeps both at zero.
        paramBean.leftMargin = 0;
        paramBean.rightMargin = 0;

        switch (arrowType){
            case ARROW_LEFT:
                // The bubble was shifted right by margin, so the arrow is pushed back left by the
                // same amount to stay over the cell.
                paramBean.rightMargin = margin;
                break;
            case ARROW_RIGHT:
                paramBean.leftMargin = margin;
                break;
        }
    }

    public void hide(){

        if(getVisibility() == VISIBLE){
            setVisibility(GONE);
        }
    }

}
