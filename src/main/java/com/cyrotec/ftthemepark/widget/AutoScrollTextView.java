/*
 * Single-line text that scrolls as a marquee forever once it is wider than the view, without
 * needing real focus or user selection.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 单行跑马灯文字：内容超出宽度时自动循环滚动（不需要获得焦点）。
 */
public class AutoScrollTextView extends AppCompatTextView {

    public AutoScrollTextView(Context context) {
        this(context, null);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 means the marquee never stops.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
        setSelected(true);
    }

    /** 跑马灯只在“获得焦点”时滚动，这里始终视为有焦点 */
    @Override
    public boolean isFocused() {
        return true;
    }
}
