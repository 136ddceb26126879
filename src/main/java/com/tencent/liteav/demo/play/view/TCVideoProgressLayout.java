/*
 * Vertical overlay with a time label above a horizontal progress bar running 0..100, hidden at
 * start. Callers set the text and progress and then call show. Each show makes the overlay visible
 * and restarts a one-second hide timer, so repeated calls during a drag keep it up until a second
 * after the last call.
 */
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 拖动进度时显示的时间和进度，一秒后自动隐藏
 */
public class TCVideoProgressLayout extends LinearLayout {

    private final TextView timeText;
    private final ProgressBar progressBar;
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public TCVideoProgressLayout(Context context) {
        this(context, null);
    }

    public TCVideoProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        addView(timeText);
        // The horizontal style attribute turns the default spinner into a bar.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setTimeText(String text) {
        timeText.setText(text);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void show() {
        setVisibility(VISIBLE);
        // Any earlier pending hide is cancelled first, so only the latest call's timer can hide
        // the overlay.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 1000);
    }
}
