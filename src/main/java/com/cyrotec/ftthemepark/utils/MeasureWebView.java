/*
 * A WebView that takes the full height of its page content instead of scrolling itself, so it can
 * sit inside a scrolling parent.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MeasureWebView extends WebView {
    public MeasureWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasureWebView(Context context) {
        super(context);
    }

    public MeasureWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a MeasureSpec can carry lets the page's whole height be
        // reported. The shift by 2 is needed because the top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
