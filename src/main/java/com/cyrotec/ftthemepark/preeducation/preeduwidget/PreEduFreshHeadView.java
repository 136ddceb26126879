/*
 * Pull-to-refresh header for the SmartRefreshLayout library. It inflates a layout holding a status
 * label and a Glide-loaded image, and updates the label as the layout reports refresh states
 * through onStateChanged and onFinish. Drag progress, colors and animator callbacks are accepted
 * but ignored, so only the text changes while pulling. The four labels and the background color
 * can be replaced through setters after construction.
 */
package com.cyrotec.ftthemepark.preeducation.preeduwidget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class PreEduFreshHeadView extends FrameLayout implements RefreshHeader {

    private static final String TAG = PreEduFreshHeadView.class.getSimpleName();
    private ViewGroup contentView;
    private TextView statusText;
    private ImageView iconView;

    /**
     * Default labels that the setters replace. New text shows on the next state change, since
     * onStateChanged and onFinish read these fields on each call.
     */
    private String pullDownText = "下拉刷新";
    private String releaseRefreshText = "释放刷新";
    private String refreshingText = "正在加载...";
    private String refreshCompleteText = "刷新完成";

    /**
     * Read only inside initView, which runs from the constructor. A later setFreshBackgroudColor
     * call stores the value and repaints the header with it.
     */
    private int freshBackgroundColor = Color.WHITE;

    public PreEduFreshHeadView(Context context) {
        this(context, null);
    }

    public PreEduFreshHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PreEduFreshHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        // With attachToRoot true, inflate returns the root, so contentView is this header itself
        // with the layout as its child.
        contentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.preedu_refresh_header, this, true);
        contentView.setBackgroundColor(Color.GRAY);
        statusText = (TextView) contentView.findViewById(R.id.tv_normal_refresh_header_status);
        iconView = (ImageView) contentView.findViewById(R.id.iv_normal_refresh_header);
        Glide.with(getContext()).load(R.mipmap.preedu_loading).into(iconView);
        // This call sets the final background, replacing the gray set just above.
        contentView.setBackgroundColor(freshBackgroundColor);
    }

    @Override
    @NonNull
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }


    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移，不能null
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    /**
     * Shows the completion text whatever the success flag says, so failed and successful refreshes
     * end alike.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        statusText.setText(refreshCompleteText);
        setHeaderFlipState(false);
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed here fall to default and leave the label unchanged. Refreshing and
        // RefreshReleased both show the refreshing text.
        switch (newState) {
            default:
                break;
            case None:
                statusText.setText(pullDownText);
                setHeaderFlipState(false);
                break;
            case PullDownToRefresh:
                statusText.setText(pullDownText);
                setHeaderFlipState(false);
                break;
            case Refreshing:
                statusText.setText(refreshingText);
                setHeaderFlipState(true);
                break;
            case ReleaseToRefresh:
                statusText.setText(releaseRefreshText);
                setHeaderFlipState(true);
                break;
            case RefreshReleased:
                statusText.setText(refreshingText);
                setHeaderFlipState(true);
                break;
        }
    }

    private void setHeaderFlipState(boolean isFresh) {
    }

    public void setFreshBackgroudColor(int color) {
        this.freshBackgroundColor = color;
        contentView.setBackgroundColor(color);
    }

    /**
     * The setters only update stored strings; a null is kept as is and later passed to setText.
     */
    public void setPullDownRefreshText(String fresh) {
        this.pullDownText = fresh;
    }

    public void setRefreshCompleteText(String complete) {
        this.refreshCompleteText = complete;
    }

    public void setRefreshingText(String freshing) {
        this.refreshingText = freshing;
    }

    public void setReleaseRefreshText(String release) {
        this.releaseRefreshText = release;
    }

}
