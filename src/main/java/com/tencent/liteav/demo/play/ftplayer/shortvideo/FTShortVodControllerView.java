/*
 * Overlay drawn above the video, inflated from view_ft_vod_controller_short, holding a cover
 * image, loading spinner, progress bar, start icon and error text. Callers switch it between
 * prepared, loading, playing and error states through the show and hide methods. It reports
 * gestures outward: a single tap toggles playback through FTShortVodController and flips the start
 * icon, and a double tap is forwarded to FTShortVodListener with the touch coordinates. The start
 * icon's visibility doubles as the user-paused flag read by isPauseVisibility.
 */
package com.tencent.liteav.demo.play.ftplayer.shortvideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.liteav.demo.play.R;

public class FTShortVodControllerView extends FrameLayout {
    public final static String TAG = FTShortVodControllerView.class.getSimpleName();
    private ImageView ivCover;
    private ProgressBar pbLoading, pbProgress;
    private ImageView ivStart;
    private TextView tvError;
    private FTShortVodController mFTShortVodController;
    private FTShortVodListener mFTShortVodListener;
    private GestureDetector mGestureDetector;
    protected Context mContext;

    public FTShortVodControllerView(@NonNull Context context) {
        this(context, null);
    }

    public FTShortVodControllerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_ft_vod_controller_short, this, true);
        initView();
    }

    protected void initView() {
        ivCover = (ImageView) findViewById(R.id.iv_cover);
        pbLoading = (ProgressBar) findViewById(R.id.pb_loading);
        pbProgress = (ProgressBar) findViewById(R.id.pb_progress);
        ivStart = (ImageView) findViewById(R.id.iv_start);
        tvError = (TextView) findViewById(R.id.tv_error);
        initGesture();
    }

    private void initGesture() {
        // onSingleTapConfirmed fires only once a double tap is ruled out, so a double tap never
        // also toggles pause.
        mGestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Without a controller the tap is not consumed and nothing changes.
                if (null == mFTShortVodController) {
                    return false;
                }
                // The start icon is shown while paused and hidden while playing, which is the
                // state isPauseVisibility reports.
                if (mFTShortVodController.isPlaying()) {
                    ivStart.setVisibility(VISIBLE);
                    mFTShortVodController.pause();
                } else {
                    ivStart.setVisibility(GONE);
                    mFTShortVodController.resume();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (null == mFTShortVodListener) {
                    return false;
                }
                mFTShortVodListener.onDoubleTap(e.getX(), e.getY());
                return true;
            }
        });
        mGestureDetector.setIsLongpressEnabled(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true so the overlay keeps receiving the rest of each gesture after
        // ACTION_DOWN, which the detector needs to recognize taps.
        if (null != mGestureDetector) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    public void hideLoading() {
        pbLoading.setVisibility(GONE);
    }

    public void initCoverBitmap(Bitmap coverBitmap, boolean isAdjustMode) {
        ViewGroup.LayoutParams layoutParams = ivCover.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // In adjust mode with a bitmap, the cover keeps the bitmap's aspect ratio at full screen
        // width. For example, a 1080-pixel-wide screen and a 720x1280 bitmap give 1080*1280/720 =
        // 1920. Multiplying first keeps the integer division exact enough. Otherwise the cover
        // fills the parent.
        if (isAdjustMode && null != coverBitmap) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getRealMetrics(displayMetrics);
            layoutParams.height = displayMetrics.widthPixels * coverBitmap.getHeight() / coverBitmap.getWidth();
        } else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        ivCover.setImageBitmap(coverBitmap);
    }

    /**
     * 判断开始或暂停是否可见
     */
    public boolean isPauseVisibility() {
        // True after a tap paused playback, and false after showPreparedView or a tap that resumed
        // it.
        return ivStart.getVisibility() == VISIBLE;
    }

    public void setFtShortVodController(FTShortVodController shortVodController) {
        mFTShortVodController = shortVodController;
    }

    public void setFtShortVodListener(FTShortVodListener shortVodListener) {
        mFTShortVodListener = shortVodListener;
    }

    public void showErrorView() {
        // Leaves the cover as it is, so the error text appears over it.
        tvError.setVisibility(VISIBLE);
        hideLoading();
    }

    public void showLoading() {
        pbLoading.setVisibility(VISIBLE);
    }

    public void showPlayView() {
        // Called on the first frame, when the cover is no longer needed and progress becomes
        // meaningful.
        ivCover.setVisibility(GONE);
        pbProgress.setVisibility(VISIBLE);
        hideLoading();
    }

    public void showPreparedView() {
        // Returns to the pre-play state, with cover shown and the start icon, progress and error
        // hidden, so isPauseVisibility reads false.
        ivCover.setVisibility(VISIBLE);
        ivStart.setVisibility(GONE);
        pbProgress.setVisibility(GONE);
        tvError.setVisibility(GONE);
        hideLoading();
    }

    public void updateVideoProgress(long currentPosition, long duration) {
        // Negative inputs clamp to 0. A zero duration fills the bar completely. For example, 15 of
        // 60 seconds with a max of 100 gives round(0.25*100) = 25.
        if (currentPosition < 0) {
            currentPosition = 0;
        }

        if (duration < 0) {
            duration = 0;
        }

        int position = 0;
        if (duration > 0) {
            float pos = 1.0f * currentPosition / duration;
            position = Math.round(pos * pbProgress.getMax());
        } else {
            position = pbProgress.getMax();
        }

        pbProgress.setProgress(position);
    }

    /**
     * Receives double taps with the touch coordinates.
     */
    public interface FTShortVodListener {

        /**
         * 双击
         */
        void onDoubleTap(float x, float y);
    }

    /**
     * Implemented by FTShortVideoPlayerView to expose its player to single-tap handling.
     */
    public interface FTShortVodController {

        /**
         * 获取总时间
         */
        float getDuration();

        /**
         * 是否正在播放
         */
        boolean isPlaying();

        /**
         * 暂停
         */
        void pause();

        /**
         * 恢复
         */
        void resume();
    }
}
