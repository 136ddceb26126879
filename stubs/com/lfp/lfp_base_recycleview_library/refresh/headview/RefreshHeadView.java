/*
 * Replacement for the lfp base RecyclerView library (com.lfp.lfp_base_recycleview_library), which
 * no registry serves: a SmartRefreshLayout header with a Lottie animation (an asset file, by
 * default data_refresh.json) over a status text. Pulling winds the animation by the pull's
 * progress, the refresh plays it in a loop, and each state shows its text.
 */
package com.lfp.lfp_base_recycleview_library.refresh.headview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class RefreshHeadView extends LinearLayout implements RefreshHeader {

    private final LottieAnimationView animationView;
    private final TextView statusText;
    private String pullDownText = "下拉刷新";
    private String releaseText = "释放刷新";
    private String refreshingText = "正在刷新...";
    private String completeText = "刷新完成";

    public RefreshHeadView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(8);
        setPadding(0, padding, 0, padding);
        animationView = new LottieAnimationView(context);
        animationView.loop(true);
        addView(animationView, new LayoutParams(dp(48), dp(48)));
        statusText = new TextView(context);
        statusText.setTextSize(12);
        addView(statusText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setRefreshAnimPath("data_refresh.json");
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setRefreshAnimPath(String path) {
        animationView.setAnimation(path);
    }

    /** The texts shown while pulling, past the release point, while refreshing and when done. */
    public void setRefreshTexts(String pullDown, String release, String refreshing, String complete) {
        pullDownText = pullDown;
        releaseText = release;
        refreshingText = refreshing;
        completeText = complete;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        if (isDragging) {
            animationView.setProgress(Math.min(percent, 1f));
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        animationView.cancelAnimation();
        statusText.setText(completeText);
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                statusText.setText(pullDownText);
                break;
            case ReleaseToRefresh:
                statusText.setText(releaseText);
                break;
            case Refreshing:
                statusText.setText(refreshingText);
                animationView.playAnimation();
                break;
            default:
                break;
        }
    }
}
