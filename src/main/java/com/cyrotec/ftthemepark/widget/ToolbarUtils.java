/*
 * Adjusts views for a status bar drawn over the content. Placeholder views get a height equal to
 * the status bar. Top views get extra top padding of that height, and also grow by it when their
 * height is fixed. Buttons get extra top margin instead. The many alias methods call one of these
 * three steps.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrotec.ftthemepark.utils.DensityUtils;

/**
 * 沉浸式状态栏下的视图适配：状态栏占位视图设为状态栏高度；标题栏等顶部视图下移一个状态栏高度
 */
public class ToolbarUtils {

    /**
     * 状态栏占位视图的高度设为状态栏高度
     */
    public static void setStatusViewHeight(Context context, View... views) {
        int height = DensityUtils.getStatusBarHeight(context);
        for (View view : views) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // A view not yet in a parent has no layout params, so new ones are made with full
            // width.
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            }
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }

    /**
     * Alias of setStatusViewHeight.
     */
    public static void fitStatusBarHeight(Context context, View... views) {
        setStatusViewHeight(context, views);
    }

    public static void fitStatusBarView(Context context, View view) {
        setStatusViewHeight(context, view);
    }

    public static void fitStatusBar(Context context, View statusView, View topStatusView) {
        setStatusViewHeight(context, statusView, topStatusView);
    }

    /**
     * 顶部视图内容下移状态栏高度加 extra（px）；固定高度的视图同时加高
     */
    public static void fitStatusBar(Context context, int extra, View view) {
        int offset = DensityUtils.getStatusBarHeight(context) + extra;
        // Adds to the current padding rather than setting it, so each call shifts the view again;
        // call it once per view.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + offset, view.getPaddingRight(), view.getPaddingBottom());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed pixel height grows. MATCH_PARENT and WRAP_CONTENT are negative and left
        // alone. For example, a 72px status bar turns a 168px toolbar into 240px with 72px more
        // top padding.
        if (lp != null && lp.height > 0) {
            lp.height += offset;
            view.setLayoutParams(lp);
        }
    }

    /**
     * Every fitStatusBar, fitsStatusBar, adaptStatusBar, init, initToolbar, setup and setupToolbar
     * form below applies the padding shift with no extra.
     */
    public static void fitStatusBar(Context context, View view) {
        fitStatusBar(context, 0, view);
    }

    public static void fitsStatusBar(Context context, View... views) {
        for (View view : views) {
            fitStatusBar(context, 0, view);
        }
    }

    public static void adaptStatusBar(Context context, View toolbar) {
        fitStatusBar(context, 0, toolbar);
    }

    public static void init(Context context, View toolbar) {
        fitStatusBar(context, 0, toolbar);
    }

    public static void initToolbar(Context context, View toolbar) {
        fitStatusBar(context, 0, toolbar);
    }

    public static void setup(Context context, View toolbar) {
        fitStatusBar(context, 0, toolbar);
    }

    public static void setupToolbar(Context context, View toolbar) {
        fitStatusBar(context, 0, toolbar);
    }

    /**
     * 顶部按钮的上边距加状态栏高度
     */
    public static void setBackButtonMargin(Context context, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Views whose layout params have no margins are left unchanged. Like the padding shift,
        // the margin grows on every call.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += DensityUtils.getStatusBarHeight(context);
            view.setLayoutParams(lp);
        }
    }

    public static void setBackButton(Context context, View view) {
        setBackButtonMargin(context, view);
    }

    public static void adjustTopView(Context context, View view) {
        setBackButtonMargin(context, view);
    }
}
