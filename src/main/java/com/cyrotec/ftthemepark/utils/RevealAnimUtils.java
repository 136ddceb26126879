/*
 * Runs circular reveal animations on Lollipop and later, either to show or hide a view or to open
 * an activity behind an expanding full-window overlay. On older versions it only changes
 * visibility, or starts the activity directly. Every activity overload fills in DEFAULT_DURATION
 * and a null request code or options, then calls startActivityWithRevealOptions. That method adds
 * the overlay to the decor view and passes it to RevealStartListener, which starts the activity
 * when the animation begins and later removes the overlay through RevealRemoveTask.
 */
package com.cyrotec.ftthemepark.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 *  揭示动画工具
 */
public class RevealAnimUtils {

    /**
     * Default animation length in milliseconds.
     */
    public static final long DEFAULT_DURATION = 800;
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * 自适应隐藏View
     * @param view
     */
    public static void hideWithReveal(View view) {
        // Passing an end radius of 0 makes the circle shrink until nothing of the view remains
        // visible.
        hideWithCircularReveal(view, 0, DEFAULT_DURATION);
    }

    @SuppressLint("NewApi")
    public static void hideWithCircularReveal(final View view, final float radius, long
            duration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int cx = view.getWidth() / 2;
            int cy = view.getHeight() / 2;
            int w = view.getWidth();
            int h = view.getHeight();
            // The diagonal plus one is at least as large as any distance inside the view. For
            // example, a 300x400 view gives sqrt(90000+160000) = 500, plus 1 = 501.
            int finalRadius = (int) Math.sqrt(w * w + h * h) + 1;
            // The radius shrinks from finalRadius down to the caller's radius.
            Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, finalRadius,
                    radius);
            animator.setDuration(duration);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // The clip stops applying once the reveal ends, so the view must be hidden
                    // here or it would appear again at full size.
                    view.setVisibility(View.INVISIBLE);
                }
            });
            animator.start();
        } else {
            // Before Lollipop there is no circular reveal, so the view is hidden at once.
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 放大显示视图
     * @param view
     */

    public static void showWithReveal(View view) {
        showWithCircularReveal(view, 0, DEFAULT_DURATION);
    }

    @SuppressLint("NewApi")
    public static void showWithCircularReveal(final View view, float radius, long
            duration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int cx = view.getWidth() / 2;
            int cy = view.getHeight() / 2;
            int w = view.getWidth();
            int h = view.getHeight();
            int finalRadius = (int) Math.sqrt(w * w + h * h) + 1;
            Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, radius,
                    finalRadius);
            // The view is made visible before start so that the growing clip is what shows it from
            // the first frame.
            view.setVisibility(View.VISIBLE);
            animator.setDuration(duration);
            animator.start();
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * start activity with an animation which looks like scale
     *
     * @param activity   the current activity
     * @param intent     the activity to start
     * @param revealView the view use as a scale center
     * @param color      the resource shown by the revealing overlay
     */
    public static void startActivityWithReveal(Activity activity, Intent intent, View revealView,
                                                final int color) {
        // Goes through the duration overload, which leaves requestCode null, so the activity is
        // started without a result request.
        startActivityWithRevealDuration(activity, intent, revealView, color, DEFAULT_DURATION);
    }

    /**
     * start activity with an animation which looks like scale
     *
     * @param activity the current activity
     * @param intent   intent the activity to start
     * @param view     the view use as a scale center
     * @param color    the resource shown by the revealing overlay
     * @param duration the duration of the transaction in ms
     */
    public static void startActivityWithRevealDuration(Activity activity, Intent intent,
                                                        View view, final int color,
                                                        long duration) {
        startActivityWithRevealOptions(activity, intent, null, null, view, color, duration);
    }

    /**
     * 启动Activity动画
     *
     * @param activity
     * @param startActivity
     * @param revealView
     * @param color
     */
    public static void startActivityWithRevealClass(Activity activity,
                                                    Class<?> startActivity, View revealView,
                                                    final int color) {
        // Builds an explicit Intent for the given class inside the current activity's context.
        startActivityWithRevealDuration(activity, new Intent(activity, startActivity), revealView, color, DEFAULT_DURATION);

    }

    /**
     * 扩散启动动画
     * @param activity 当前Activity
     * @param intent 要启动的intent
     * @param requestCode 请求码
     * @param options 传递参数
     * @param view 扩散中心
     * @param color 遮罩图片资源
     * @param duration 动画时间
     */
    @SuppressLint("NewApi")
    public static void startActivityWithRevealOptions(Activity activity,
                                                       final Intent intent,
                                                       final Integer requestCode,
                                                       final Bundle options,
                                                       final View view,
                                                       final int color,
                                                       long duration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int[] location = new int[2];
            // Window coordinates match the decor view's coordinate space, which is where the
            // overlay is added, so the centre computed below lines up with revealView on screen.
            view.getLocationInWindow(location);

            int viewCenterX = location[0] + view.getWidth() / 2;
            int viewCenterY = location[1] + view.getHeight() / 2;

            final ImageView overlay = new ImageView(activity);
            overlay.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Although the parameter is called color, it is passed to setImageResource, so it must
            // be a drawable resource id.
            overlay.setImageResource(color);

            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            int w = decorView.getWidth();
            int h = decorView.getHeight();

            // The overlay is added last, sized to the whole decor view, so it is drawn on top of
            // everything in the window.
            decorView.addView(overlay, w, h);

            // The radius grows from 0 to the window diagonal plus one, so the circle covers the
            // window from any centre. For example, 1080x1920 gives sqrt(4852800) ≈ 2202.9, which
            // becomes 2202 + 1 = 2203.
            Animator animator = ViewAnimationUtils.createCircularReveal(overlay, viewCenterX, viewCenterY, 0, (int) Math.sqrt(w * w + h * h) + 1);
            animator.setDuration(duration);
            // The listener starts the activity when the animation begins, and 500 ms after it ends
            // posts removal of the overlay.
            animator.addListener(new RevealStartListener(requestCode, activity, intent, options, view, decorView, overlay));
            animator.start();
        } else {
            // No overlay is created on this branch, and requestCode and options are ignored.
            activity.startActivity(intent);
        }
    }

    /**
     * start Activity with an animation which looks like scale, start Activity will be requestCode
     *
     * @param activity 当前Activity
     * @param startActivity 需要启动的Activity
     * @param requestCode 返回码
     * @param view 扩散中心点
     * @param color 遮罩图片资源
     */
    public static void startActivityWithRevealRequest(Activity activity,
                                                        Intent startActivity,
                                                        Integer requestCode,
                                                        View view,
                                                        final int color) {
        // options is null, so the listener calls startActivityForResult without a Bundle.
        startActivityWithRevealOptions(activity, startActivity, requestCode, null, view, color, DEFAULT_DURATION);
    }

}
