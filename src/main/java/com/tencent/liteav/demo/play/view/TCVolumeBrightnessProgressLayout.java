/*
 * Overlay for volume or brightness changes: an icon above a horizontal progress bar. It starts
 * hidden, and callers set the icon and a progress value and then call show. show makes it visible
 * and posts hideRunnable, which hides it again a second later.
 */
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * 调音量或亮度时显示的图标和百分比进度，一秒后自动隐藏
 */
public class TCVolumeBrightnessProgressLayout extends LinearLayout {

    private final ImageView icon;
    private final ProgressBar progressBar;
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public TCVolumeBrightnessProgressLayout(Context context) {
        this(context, null);
    }

    public TCVolumeBrightnessProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        addView(icon);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The progress is a percentage: values run from 0 to 100.
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setImageResource(int resId) {
        icon.setImageResource(resId);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void show() {
        setVisibility(VISIBLE);
        // Removing the pending hide first restarts the one-second timer, so repeated show calls
        // during a drag keep the overlay up until one second after the last call.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 1000);
    }
}
