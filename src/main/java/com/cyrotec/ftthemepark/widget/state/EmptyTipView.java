/*
 * Builds its own children in code: a vertical, horizontally centred stack of an image, a 14sp
 * title and a 12sp subtitle, which setTipContent fills. Hidden parts use GONE, so they take no
 * space and the remaining parts stay centred.
 */
package com.cyrotec.ftthemepark.widget.state;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 空数据提示：居中的一张图、一行主提示和一行次提示（次提示为空时不显示）。
 */
public class EmptyTipView extends LinearLayout {

    private final ImageView imageView;
    private final TextView titleView;
    private final TextView subtitleView;

    public EmptyTipView(Context context) {
        this(context, null);
    }

    public EmptyTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // 24 dp in pixels: at density 2.0 that is 48 px of padding, which gives the title a 24 px
        // top margin and the subtitle a 12 px one.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        titleView = new TextView(context);
        // Fixed ARGB greys; the subtitle below uses a lighter tone.
        titleView.setTextColor(0xFF666666);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = padding / 2;
        addView(titleView, titleParams);

        subtitleView = new TextView(context);
        subtitleView.setTextColor(0xFF999999);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        subtitleView.setGravity(Gravity.CENTER);
        LayoutParams subtitleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        subtitleParams.topMargin = padding / 4;
        addView(subtitleView, subtitleParams);
    }

    /**
     * @param imageRes 图片资源，0 表示不显示图片
     */
    public void setTipContent(int imageRes, String title, String subtitle) {
        if (imageRes != 0) {
            imageView.setImageResource(imageRes);
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }
        // The title stays visible even when empty; only the subtitle is hidden, for null or empty
        // text.
        titleView.setText(title);
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
    }
}
