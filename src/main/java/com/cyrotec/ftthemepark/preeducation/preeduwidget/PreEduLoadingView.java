/*
 * Full-screen loading overlay that attaches itself to the hosting Activity's content view when
 * constructed, starts hidden, and is driven by show and hide. show makes it visible at full
 * opacity. hide fades it out over 300 ms with a lazily created ValueAnimator that is reused, and
 * sets it GONE when the fade ends. The animating flag keeps repeated hide calls from restarting
 * the fade.
 */
package com.cyrotec.ftthemepark.preeducation.preeduwidget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;

/**
 * 幼教的自定义的加载
 *
 */
public class PreEduLoadingView extends FrameLayout {

    private ValueAnimator animator;

    private Activity activity;
    private ViewGroup parentView;
    private LayoutParams layoutParams;
    private boolean animating = false;
    private ImageView loadingImage;

    public PreEduLoadingView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 初始化view，并将自身铺满添加到 Activity 的内容视图中
     */
    private void initView() {
        FrameLayout.inflate(getContext(), R.layout.view_preedu_loading, this);
        // A translucent black backdrop (alpha 0x1A) behind the centered loading image.
        this.setBackgroundColor(Color.parseColor("#1A000000"));

        loadingImage = (ImageView) findViewById(R.id.iv_loading);
        Glide.with(getContext()).load(R.mipmap.preedu_center_loading)
                .placeholder(R.mipmap.preedu_center_loading_icon)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(loadingImage);

        // Rounded dark panel behind the image; the radius of 5 goes through DensityUtils.dip2px
        // before use.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#BF000000"));
        drawable.setCornerRadius(DensityUtils.dip2px(getContext(), 5));
        loadingImage.setBackground(drawable);

        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Adding to the content view here is why parentView must be set before initView runs; the
        // overlay then covers the whole content area.
        parentView.addView(this, layoutParams);
        setVisibility(GONE);
    }

    /**
     * 加载视图挂在 Activity 的内容视图上，因此 context 必须是 Activity
     *
     * @param context context
     * @param attrs   attrs
     */
    public PreEduLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The one-argument constructor delegates here, so both constructors reject a non-Activity
        // context.
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("context must be activity");
        }
        activity = (Activity) context;
        parentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        initView();
    }

    /**
     * 动画
     *
     * @return ValueAnimator
     */
    private ValueAnimator getmValueAnimator() {
        if (null == animator) {
            animator = ValueAnimator.ofFloat(1f, 0f);
            animator.setDuration(300L);
            // Alpha follows the animated value from 1 down to 0.
            animator.addUpdateListener(valueAnimator -> setAlpha((Float) valueAnimator.getAnimatedValue()));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    setVisibility(GONE);
                    animating = false;
                }
            });
        }
        return animator;
    }

    /**
     * 隐藏加载消息框
     */
    public void hide() {
        // Returns early when the overlay is already hidden or fading, so a second hide during the
        // 300 ms fade does not restart it.
        if (getVisibility() != VISIBLE || animating) return;
        animating = true;
        getmValueAnimator().start();
    }

    /**
     * 判断窗体是否显示
     *
     * @return isShowing
     */
    public boolean isShowing() {
        // Stays true during the fade, because visibility becomes GONE only when the animation
        // ends.
        return this.getVisibility() == VISIBLE;
    }

    /**
     * 显示加载消息框
     */
    public void show() {
        if (animator != null) animator.cancel();
        setVisibility(VISIBLE);
        // Restores full opacity, since a finished fade leaves alpha at 0.
        setAlpha(1);
    }

}
