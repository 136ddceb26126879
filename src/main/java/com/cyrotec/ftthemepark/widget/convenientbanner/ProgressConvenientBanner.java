/*
 * Shows the banner's position as a row of ProgressView bars, one per item. The current bar fills
 * from empty to full over autoTurningTime, so its animation matches the turning interval.
 * setupIndicator builds the bars and installs a ProgressPageListener. On each page selection, bars
 * before the current one are shown full in the selected color, bars after it full in the
 * unselected color, and the current bar is animated before the event goes on to the user's
 * listener.
 */
package com.cyrotec.ftthemepark.widget.convenientbanner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.cyrotec.ftthemepark.R;

import java.util.ArrayList;

/**
 * 进度条类型convenientbanner
 */
public class ProgressConvenientBanner<T> extends ConvenientAbstractBanner<T> {

    /**
     * Shared by reference with ProgressPageListener, so rebuilding here also changes what the
     * listener updates.
     */
    private ArrayList<ProgressView> progressViews = new ArrayList<>();

    private ProgressPageListener pageListener;

    public ProgressConvenientBanner(Context context) {
        super(context);
    }

    public ProgressConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Leaves the ProgressPageListener installed on the controller and only changes where it
     * forwards events.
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
        progressViews.clear();
        pointContainer.removeAllViews();

        // With zero or one item, there is nothing to turn: the indicator is hidden, looping is
        // switched off (this needs an adapter), and false stops auto turning from starting.
        if (items == null || items.size() <= 1) {
            setIndicatorVisible(false);
            setCanLoop(false);
            return false;
        }else{
            setIndicatorVisible(true);
        }

        for (int i = 0; i < items.size(); i++) {
            ProgressView progressView = new ProgressView(context);
            progressView.setBackgroundResource(R.drawable.home_banner_indicator_unselect_solid);
            // Each bar is 2 dp high with 2.5 dp side margins and weight 1.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(context,2.0f));
            layoutParams.setMargins(ScreenUtil.dip2px(context,2.5f), 0, ScreenUtil.dip2px(context,2.5f), 0);
            layoutParams.weight = 1.0f;
            progressView.setLayoutParams(layoutParams);
            progressView.setRadius(ScreenUtil.dip2px(context, 1.0f));
            // Example: with a screen width of 1080 px and 55 dp equal to 165 px, 3 items give each
            // bar 305.
            float width = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 55.0f)) / items.size();
            // Progress starts at full length because startAnimation animates from 0 to the current
            // progress. The duration is read now, so the interval must be set before this runs, as
            // setAutoTurningTime does.
            progressView.setProgress(width);
            progressView.setTotalLength(width);
            progressView.setDuration(autoTurningTime);

            //设置指示器的点初始状态
            if (pageController.getFirstItemPosition() % items.size() == i) {
                progressView.setColor(indicatorColors[1]);
                progressView.startAnimation();
            } else {
                progressView.setColor(indicatorColors[0]);
                progressView.stopAnimation();
            }

            progressViews.add(progressView);
            pointContainer.addView(progressView);
        }

        pageListener = new ProgressPageListener(progressViews, indicatorColors);
        pageController.setOnPageChangeListener(pageListener);
        if (pageChangeListener != null) {
            pageListener.setOnPageChangeListener(pageChangeListener);
        }
        return true;
    }

    /**
     * Updates the bars for the selected page and passes every callback on to the user's listener,
     * if one is set.
     */
    public static class ProgressPageListener implements OnPageChangeListener {

        private OnPageChangeListener pageChangeListener;

        private ArrayList<ProgressView> progressViews;

        private int[] indicatorColors;

        public ProgressPageListener(ArrayList<ProgressView> progressViews, int[] indicatorColors) {
            this.progressViews = progressViews;
            this.indicatorColors = indicatorColors;
        }

        public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
            pageChangeListener = onPageChangeListener;
        }

        @Override
        public void onScrolled(RecyclerView ercyclerView, int dx, int dy) {
            if (pageChangeListener != null) {
                pageChangeListener.onScrolled(ercyclerView, dx, dy);
            }
        }

        @Override
        public void onPageSelected(int index) {

            // Compares index directly with bar positions, so only an index from 0 to
            // progressViews.size()-1 animates a bar.
            for (int i = 0; i < progressViews.size(); i++) {
                if (index != i) {
                    if (i < index) {
                        progressViews.get(i).setColor(indicatorColors[1]);
                    } else {
                        progressViews.get(i).setColor(indicatorColors[0]);
                    }
                    // Resets each other bar to full length, so a later startAnimation on it grows
                    // to the whole width again.
                    progressViews.get(i).setProgress(progressViews.get(i).getTotalLength());
                    progressViews.get(i).stopAnimation();
                } else {
                    progressViews.get(index).setColor(indicatorColors[1]);
                    progressViews.get(index).startAnimation();
                }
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
