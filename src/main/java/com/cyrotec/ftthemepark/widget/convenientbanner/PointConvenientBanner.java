/*
 * Shows the banner's position as a row of plain Views with rounded GradientDrawable backgrounds.
 * The selected dot is 4 times as wide and uses indicatorColors[1]. setupIndicator rebuilds the
 * dots from items and installs a DotPageListener on the page controller. On each page selection
 * that listener restyles every dot and then forwards the event to the user's OnPageChangeListener.
 */
package com.cyrotec.ftthemepark.widget.convenientbanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bigkoo.convenientbanner.utils.ScreenUtil;

import java.util.ArrayList;

/**
 * 点类型convenientbanner
 */
public class PointConvenientBanner<T> extends ConvenientAbstractBanner<T> {
    /**
     * The same list object is handed to DotPageListener, so clearing and refilling it here changes
     * what the listener sees.
     */
    private ArrayList<View> dots = new ArrayList<>();

    private DotPageListener pageListener;

    /**
     * 圆点距底部的距离
     */
    private int bottomMargin = 8;


    public PointConvenientBanner(Context context) {
        super(context);
    }

    public PointConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * In dp; it takes effect only the next time setupIndicator runs.
     */
    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    /**
     * Does not replace the controller's listener, so the DotPageListener stays installed and
     * passes events on. If no indicator exists yet, the listener is only stored and is attached in
     * setupIndicator.
     */
    @Override
    public ConvenientAbstractBanner<T> setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.pageChangeListener = onPageChangeListener;
        if (pageListener != null) {
            pageListener.setOnPageChangeListener(pageChangeListener);
        }
        return this;
    }

    @Override
    protected boolean setupIndicator() {
        // 初始化指示器
        dots.clear();
        pointContainer.removeAllViews();
        // With zero or one item, the indicator is hidden and looping is turned off; setCanLoop
        // needs setPages to have run. Returning false keeps auto turning off.
        if (items == null || items.size() <= 1) {
            setIndicatorVisible(false);
            setCanLoop(false);
            return false;
        }else{
            setIndicatorVisible(true);
        }
        // Assumes the container's parameters support margins; the stored dp value is converted to
        // pixels here.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pointContainer.getLayoutParams();
        layoutParams.bottomMargin = ScreenUtil.dip2px(context,bottomMargin);
        pointContainer.setLayoutParams(layoutParams);

        //设置点的大小
        int size = ScreenUtil.dip2px(context,5.0f);
        // Dot 0 starts selected: with 5 dp as the base size, it is 20 dp wide while the others are
        // 5 dp wide. Each later dot gets a 5 dp left margin for spacing.
        for (int i = 0; i < items.size(); i++) {
            View dot =new View(context);
            LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(size,size);
            GradientDrawable gradientDrawable = new GradientDrawable();

            if(i == 0){
                params.width = size * 4;
                gradientDrawable.setColor(indicatorColors[1]);
            } else {
                params.width = size;
                params.leftMargin = size;
                gradientDrawable.setColor(indicatorColors[0]);
            }
            gradientDrawable.setCornerRadius(ScreenUtil.dip2px(context, 5.0f));
            dot.setBackground(gradientDrawable);
            dot.setLayoutParams(params);

            dots.add(dot);
            pointContainer.addView(dot);
        }
        // The listener shares the dots list and the colors array, not copies.
        pageListener =new DotPageListener(context, dots, indicatorColors);
        pageController.setOnPageChangeListener(pageListener);
        if (pageChangeListener != null) {
            pageListener.setOnPageChangeListener(pageChangeListener);
        }

        return true;
    }

    /**
     * Restyles the dots for the selected page and passes every callback on to the user's listener,
     * if one is set.
     */
    public static class DotPageListener implements OnPageChangeListener {

        private OnPageChangeListener pageChangeListener;

        private ArrayList<View> dots;

        private Context context;

        private int[] indicatorColors;

        public DotPageListener(Context context, ArrayList<View> dots, int[] indicatorColors) {
            this.context = context;
            this.dots = dots;
            this.indicatorColors = indicatorColors;
        }

        public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
            pageChangeListener = onPageChangeListener;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (pageChangeListener != null) {
                pageChangeListener.onScrolled(recyclerView, dx, dy);
            }
        }

        /**
         * Highlights the dot whose position equals index; an index outside the list leaves every
         * dot narrow. Left margins are not touched, so spacing is kept, and a fresh drawable
         * replaces each background on every call.
         */
        @Override
        public void onPageSelected(int index) {
            int size = ScreenUtil.dip2px(context,5.0f);
            for (int i = 0; i < dots.size(); i++) {
                View dot = dots.get(i);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();

                GradientDrawable gradientDrawable = new GradientDrawable();
                dot.setLayoutParams(params);
                if (index == i) {
                    params.width = size * 4;
                    gradientDrawable.setColor(indicatorColors[1]);
                } else {
                    params.width = size;
                    gradientDrawable.setColor(indicatorColors[0]);
                }
                gradientDrawable.setCornerRadius(ScreenUtil.dip2px(context,5.0f));
                dot.setBackground(gradientDrawable);
                dot.setLayoutParams(params);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(index);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int state) {
            if (pageChangeListener != null) {
                pageChangeListener.onScrollStateChanged(recyclerView, state);
            }
        }
    }
}
