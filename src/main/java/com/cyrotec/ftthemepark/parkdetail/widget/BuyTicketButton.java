/*
 * Custom RelativeLayout that follows a NestedScrollView and runs a small state machine as the page
 * scrolls past the button. First the cover image widens while the bear image shrinks. Then all
 * four images are hidden and the listener's onFloating receives a start position. Scrolling back
 * above the button restores the images and calls onReset. Sizes that depend on layout are captured
 * in a post() after construction, and scroll handling stays off until that has run.
 */
package com.cyrotec.ftthemepark.parkdetail.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;

public class BuyTicketButton extends RelativeLayout implements NestedScrollView.OnScrollChangeListener{
    private static final String TAG = "BuyTicketButton";
    private ImageView iv_cover;
    private ImageView iv_bear;
    private ImageView iv_bg;
    private ImageView iv_cover_right;

    private MotionListener motionListener;

    private int coverWidth;
    private int viewWidth;
    private int topOffset;//初始的顶部位置
    private int verticalOffset;//浮出的垂直偏移

    private int currentCoverWidth;

    /**
     * Starts at 160, but the post() runnable overwrites it with 20dp in pixels before ready is
     * set, so scroll math only ever uses the measured value.
     */
    private int collapseOffset = 160;//收缩偏移
    private int expandDistance = 100;//展开的距离
    private float scrollProgress;//滑动的百分比(实际值)

    // 初始状态，此时与普通按钮相同
    private static final int STATE_DEFAULT = 0x00;
    // 收缩状态
    private static final int STATE_SHRINKING = 0x01;
    // 浮出状态
    private static final int STATE_FLOATING = 0x02;
    // 归位状态
    private static final int STATE_DOCKED = 0x03;
    // 展开状态
    private static final int STATE_EXPANDED = 0x04;

    private int currentState = STATE_DEFAULT;
    private int previousState = STATE_DEFAULT;

    private float minScale = 0.7f;//定义出现活动的最小进度

    private boolean ready = false;

    public BuyTicketButton(Context context) {
        this(context, null);
    }

    public BuyTicketButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuyTicketButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RelativeLayout.inflate(context, R.layout.view_buy_ticket_button, this);
        iv_cover = (ImageView) findViewById(R.id.iv_cover);
        iv_bear = (ImageView) findViewById(R.id.iv_bear);
        iv_bg = (ImageView) findViewById(R.id.iv_bg);
        iv_cover_right = (ImageView) findViewById(R.id.iv_cover_right);

        //初始化宽高,xy及准备好数据完成，post里面获取的是初始化完成后实际的宽高
        post(() -> {
            topOffset = getTop();
            viewWidth = getWidth();
            coverWidth = iv_cover.getWidth();
            setPivotX(getPivotX() + viewWidth/3);
            iv_bear.setPivotX(iv_bear.getWidth() + 50);
            collapseOffset = DensityUtils.dip2px(getContext(),20);
            verticalOffset = DensityUtils.dip2px(getContext(),20);
            ready = true;
        });
    }

    /**
     * 改变状态
     * 设置当前状态的时候，记得设置之前的状态
     * @param state 最新的状态
     */
    private void setState(int state) {
        previousState = currentState;
        currentState = state;
    }

    /**
     * 隐藏所有View
     */
    private void hideViews() {
        iv_cover.setVisibility(INVISIBLE);
        iv_bear.setVisibility(INVISIBLE);
        iv_bg.setVisibility(INVISIBLE);
        iv_cover_right.setVisibility(INVISIBLE);
    }

    /**
     * 显示所有View
     */
    private void showViews() {
        iv_cover.setVisibility(VISIBLE);
        iv_bear.setVisibility(VISIBLE);
        iv_bg.setVisibility(VISIBLE);
        iv_cover_right.setVisibility(VISIBLE);
    }

    /**
     * 重置Cover
     */
    private void resetCover() {
        ViewGroup.LayoutParams params = iv_cover.getLayoutParams();
        params.width = coverWidth;
        iv_cover.setLayoutParams(params);
        iv_bear.setScaleX(1);
        iv_bear.setScaleY(1);
    }

    public void setMotionListener(MotionListener listener) {
        this.motionListener = listener;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (motionListener != null) {
            motionListener.onScrollChanged(scrollY);
        }
        if (!ready) {//数据准备未完成，禁止事件传递
            return;
        }
        //获取滑动的距离
        int scrollDistance = scrollY - (getTop() - collapseOffset);
        // A distance of exactly 0 or exactly expandDistance falls through every branch and changes
        // nothing.
        if (scrollDistance > 0 && scrollDistance < expandDistance) {
            scrollProgress = 1.0f * scrollDistance / expandDistance;

            if (scrollProgress <= minScale) {//开始收缩
                if (currentState == STATE_DEFAULT) {//之前状态是默认的
                    setState(STATE_SHRINKING);
                } else if (currentState == STATE_DOCKED) {//可能是归位后跨部分快速滑动回来,重置一切状态
                    // The views come back, but resetCover is not called here, so the cover keeps
                    // the width set by the last setScalePercent.
                    setState(STATE_EXPANDED);
                    showViews();
                    if(motionListener != null){
                        motionListener.onReset();
                    }
                } else if (currentState == STATE_SHRINKING) {//之前状态收缩
                    setState(STATE_FLOATING);//跳转到浮出，无需展开状态
                } else if (currentState == STATE_EXPANDED) {//间歇浮出
                    setState(STATE_FLOATING);//跳转到浮出，无需展开状态
                } else {
                    // Reached only in STATE_FLOATING, the one state no earlier branch handles, so
                    // scaling starts only after two events in the zone. Example: progress 0.4
                    // gives scale 0.6, and with viewWidth 300 and coverWidth 100 the cover becomes
                    // 220 wide and the bear is drawn at 60%.
                    setScalePercent(1 - scrollProgress);
                }
            } else {
                if (currentState == STATE_FLOATING) {//浮出完成
                    // Docking happens once: later events above 0.7 find STATE_DOCKED and do
                    // nothing until the user scrolls back.
                    setState(STATE_DOCKED);
                    hideViews();
                    // height is the button's top relative to the current scroll position, and the
                    // x passed on is the bear's x position plus 40.
                    int height = this.getTop() - scrollY;
                    int dimens = (int) iv_bear.getX() + 40;

                    //浮出完成开始坠落
                    if(motionListener != null){
                        motionListener.onFloating(dimens, height, verticalOffset);
                    }
                }
            }
        } else if (scrollDistance < 0) {//向上滑动,此时需要重置大小和复位
            if (currentState != STATE_DEFAULT) {
                setState(STATE_DEFAULT);
                showViews();
                resetCover();
                if(motionListener != null){
                    motionListener.onReset();
                }
            }
        } else if(scrollDistance > expandDistance && currentState != STATE_DOCKED) {//快速滑动
            setState(STATE_DOCKED);
            hideViews();
            if(motionListener != null){
                motionListener.onFloating((int) iv_bear.getX(), verticalOffset, verticalOffset);
            }
        }
    }

    /**
     * 设置不同尺度下的大小
     * @param scale 缩放比例
     */
    public void setScalePercent(float scale) {
        ViewGroup.LayoutParams params = iv_cover.getLayoutParams();
        // The cover grows by the share of the full view width that the bear has lost: scale 1
        // leaves it at coverWidth, and scale 0 adds the whole viewWidth.
        int offsetWidth = (int) (viewWidth * (1 - scale));
        currentCoverWidth = offsetWidth + coverWidth;
        params.width = currentCoverWidth;
        iv_cover.setLayoutParams(params);
        iv_bear.setScaleX(scale);
        iv_bear.setScaleY(scale);
    }

    /**
     * Callbacks from the scroll handler: onScrollChanged on every scroll event, even before layout
     * is ready; onFloating when the images hide; onReset when they reappear.
     */
    public interface MotionListener {
        void onFloating(int x, int y, int velocity);

        void onScrollChanged(int scrollY);

        void onReset();

    }
}
