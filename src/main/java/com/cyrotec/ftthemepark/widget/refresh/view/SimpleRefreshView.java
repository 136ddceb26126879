/*
 * Provides a pull-to-refresh header that shows a looping Lottie animation and a status text. The
 * refresh widget calls its callbacks as the pull moves on: onPull sets the pull text and resumes
 * the animation, onRelease and onRefreshing only change the text, and onReset stops the animation.
 * The views are inflated in the constructor, so every callback can use them.
 */
package com.cyrotec.ftthemepark.widget.refresh.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.refresh.RefreshHeader;

public class SimpleRefreshView extends LinearLayout implements RefreshHeader {

    /**
     * Set in inflateHeader; the callbacks assume that inflation has already run.
     */
    LottieAnimationView animationView;
    TextView statusText;

    public SimpleRefreshView(Context context) {
        this(context, null);
    }

    private void inflateHeader() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.refresh_header_normal, this, false);

        animationView = (LottieAnimationView)view.findViewById(R.id.iv_normal_refresh_header);
        statusText = (TextView)view.findViewById(R.id.tv_normal_refresh_header_status);

        animationView.loop(true);
        // The animation is loaded by asset name and loops until onReset cancels it.
        animationView.setAnimation("data_walk_refresh.json");

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Bottom gravity keeps the content on this header's bottom edge when the header is taller
        // than the content.
        params.gravity = Gravity.BOTTOM;

        addView(view, params);
    }

    public SimpleRefreshView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRefreshView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateHeader();
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public void onPull() {
        statusText.setText("下拉刷新");
        // Resume carries on from the current progress instead of restarting, so repeated onPull
        // calls do not jump back.
        animationView.resumeAnimation();
    }

    @Override
    public void onRelease() {
        statusText.setText("释放刷新");
    }

    @Override
    public void onReset() {
        // cancelAnimation stops the Lottie playback, and clearAnimation removes any view animation
        // attached to it.
        animationView.cancelAnimation();
        animationView.clearAnimation();
    }

    @Override
    public void onRefreshing() {
        statusText.setText("正在加载...");
    }
}
