/*
 * Shows a fixed-width title and a text value side by side in one horizontal row, both built in
 * code from styled XML attributes. The constructor copies the attributes into fields, and
 * initViews then creates the two TextViews from them, so the fields hold only the initial values.
 * The public setters change the views directly and leave those fields unchanged.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;

/**
 * 左侧标题、右侧内容的横向信息展示
 */
public class HorizontalInfoView extends LinearLayout {

    private String title;
    private String text;
    private float textSize;
    private int textMargin;
    private int textColor;
    private TextView titleView;
    private TextView textView;
    private int titleEms;

    public HorizontalInfoView(Context context) {
        this(context, null);
    }

    public HorizontalInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read by position within R.styleable.HorizontalStyle, so each index must match
     * that attribute's place in the array. The defaults are 14dp text, no margin, details_grey
     * color and a 5-em title.
     */
    public HorizontalInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //读取xml中自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalStyle,
                defStyleAttr, 0);
        title = typedArray.getString(4);
        text = typedArray.getString(0);
        // getDimension returns pixels, which matches the px unit that initViews passes to
        // setTextSize.
        textSize = typedArray.getDimension(3,
                DensityUtils.dp2px(context, 14));
        textMargin = (int) typedArray.getDimension(2, 0);
        textColor = typedArray.getColor(1,
                ContextCompat.getColor(context, R.color.details_grey));
        titleEms = typedArray.getInteger(5, 5);
        // Recycled before initViews because every value has already been copied into fields.
        typedArray.recycle();
        //加载View
        initViews(context);
    }

    private void initViews(Context context) {

        setOrientation(HORIZONTAL);
        // 初始化titleView
        titleView = new TextView(context);
        // setEms makes the title exactly titleEms ems wide, so rows with the same value start
        // their text at the same x whatever the title length.
        LinearLayout.LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(params);
        //设置一个TextView所能容纳的文字数
        //此处的字体应该小于textSize，否则会超过设定的TextView宽度
        titleView.setEms(titleEms);
        titleView.setTextColor(textColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        titleView.setText(title);
        //添加View
        this.addView(titleView);
        // 初始化textView
        textView = new TextView(context);
        params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // textMargin becomes the text's left margin, the gap after the title.
        params.leftMargin = textMargin;
        textView.setLayoutParams(params);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Adds 8dp between lines on top of normal spacing (multiplier 1.0) when the text wraps.
        textView.setLineSpacing(DensityUtils.dp2px(context, 8), 1.0f);
        textView.setText(text);
        //添加View
        this.addView(textView);
    }

    public void setText(String text) {
        this.textView.setText(text);
    }

    /**
     * Colors both views, while setText and setTitle each touch only one.
     */
    public void setTextColor(int color) {
        this.titleView.setTextColor(color);
        this.textView.setTextColor(color);
    }

    /**
     * Overrides the left margin first set from textMargin; the cast holds because initViews
     * created LinearLayout params.
     */
    public void setTextPadding(int padding) {
        LayoutParams params = (LayoutParams) textView.getLayoutParams();
        params.leftMargin = padding;
        textView.setLayoutParams(params);
    }

    /**
     * Takes pixels, not sp, and sizes both the title and the text.
     */
    public void setTextSize(float textSize) {
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    /**
     * Changes the title width, which also moves where the text starts.
     */
    public void setTitleEms(int ems) {
        this.titleView.setEms(ems);
    }
}
