/*
 * Shows a centred title above a content line whose chosen character range is highlighted in blue,
 * 1.7 times larger and bold. The constructor creates both TextViews but only adds them as children
 * when the view is attached to a window. setTimeInfo fills the texts and applies the spans.
 */
package com.cyrotec.ftthemepark.pjdetails.wigdet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.utils.DensityUtils;

public class DetialTimeView extends LinearLayout {
    TextView titleView;
    TextView contentView;

    public DetialTimeView(Context context) {
        this(context, null);
    }

    public DetialTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setPadding(0, DensityUtils.dpToPx(22), 0, DensityUtils.dpToPx(22));
        titleView = new TextView(getContext());
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        contentView = new TextView(getContext());
        contentView.setTextColor(Color.parseColor("#777777"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    }

    /**
     * Highlights the range from start up to start + count, cut at the end of content.
     */
    public void setTimeInfo(String title, String content, int start, int count) {
        titleView.setText(title);
        // A count of zero turns the whole content blue and prefixes a space, then highlights one
        // character. For example, content "abc" with start 0 becomes " abc" with only the leading
        // space enlarged. The blue text colour stays on the view for later calls too.
        if (count == 0) {
            contentView.setTextColor(Color.parseColor("#3A98FF"));
            content = " " + content;
            count = 1;
        }
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3A98FF"));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.7f);
        int end = Math.min(start + count, content.length());
        start = Math.min(start, end);
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(spannableString);
    }

    /**
     * The children are added here rather than in the constructor, so they only appear once the
     * view is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (titleView.getParent() != null) return;
        LayoutParams lp = new LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Equal weights split the vertical space between title and content.
        lp.weight = 1;
        addView(titleView, lp);
        LayoutParams lpc = new LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpc.weight = 1;
        lpc.topMargin = DensityUtils.dpToPx(4);
        // Bottom gravity keeps the content text at the bottom of its stretched area, below the 4dp
        // gap from the title.
        contentView.setGravity(Gravity.BOTTOM);
        addView(contentView, lpc);
    }
}
