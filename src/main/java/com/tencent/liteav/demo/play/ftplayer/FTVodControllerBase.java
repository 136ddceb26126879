/*
 * Overlays video playback controls on a player and turns taps, drags and button clicks into calls
 * on an FTVodController supplied by the owner, which does the actual playback. Touches reach
 * onTouchEvent, which feeds a GestureDetector. In full screen, horizontal drags go through
 * VideoGestureUtil to preview a seek position, and the seek is committed on ACTION_UP. The top and
 * bottom bars hide themselves through a HideViewRunnable posted 7000 ms after the last
 * interaction. The shared flags mLockScreen, isFull, isShowCtrl and mIsChangingSeekBarProgress
 * decide which gestures act. The listeners use mFtVodController without null checks, so
 * setFtVodController must run before the user can touch the view.
 */
package com.tencent.liteav.demo.play.ftplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.liteav.demo.play.R;
import com.tencent.liteav.demo.play.utils.SuperPlayerUtil;
import com.tencent.liteav.demo.play.utils.TCTimeUtils;
import com.tencent.liteav.demo.play.utils.VideoGestureUtil;
import com.tencent.liteav.demo.play.view.TCVideoProgressLayout;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.liteav.demo.play.view.TCVodQualityView;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;
import com.tencent.rtmp.TXLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FTVodControllerBase extends FrameLayout {


   private static final String TAG = "FTVodControllerBase";

   /**
    * Floating feedback panels: one shows seek time during a drag, the other shows volume or
    * brightness level during a vertical swipe.
    */
   protected TCVideoProgressLayout mGestureVideoProgressLayout;
   protected TCVolumeBrightnessProgressLayout mGestureVolumeBrightnessProgressLayout;

   /**
    * Set while a gesture seek is in progress and cleared on ACTION_UP; while it is true,
    * updateVideoProgress leaves the seek bar alone so playback ticks don't overwrite the dragged
    * position.
    */
   private boolean mIsChangingSeekBarProgress = false;
   protected GestureDetector mGestureDetector;
   /**
    * When true, double tap and scroll are ignored, and a single tap only reveals the lock icon.
    */
   protected boolean mLockScreen = false;

   protected VideoGestureUtil mVideoGestureUtil;
   protected AudioManager mAudioManager;

   protected TCVodQualityView mVodQualityView;
   /**
    * Quality list and current selection, both pushed in by the owner and read by showQualityView.
    */
   ArrayList<TCVideoQulity> mVideoQulities;
   TCVideoQulity mCurrentVideoQulity;

   /**
    * Becomes true after the quality panel's default selection has been applied once, so the
    * preselect runs only on the first opening.
    */
   private boolean mFirstShowQuality;
   FTVodController mFtVodController;
   ViewGroup mVgCtrlBottom;
   ViewGroup mVgCtrlView;
   ViewGroup mVgCtroTop;
   HideViewRunnable mHideViewRunnable;
   ViewGroup vgNoWifi;
   ViewGroup vgNoWifiStart;
   ViewGroup vgPrepared;
   TextView mTvDuration;
   TextView mTvCurrent;
   ImageView ivWifiStart;
   ImageView mIvCover;
   ImageView mIvBack;
   TextView mTvVideoSize;
   /**
    * Formatted size text; when it is non-empty and there is no Wi-Fi, showNetPrompt shows the
    * data-usage prompt instead of the plain start button.
    */
   String mVideoSize;
   ViewGroup mVgReplay;
   ImageView mIvReplayBt;
   TextView tvShowQuality;
   ImageView ivLock;
   /**
    * Scroll gestures are handled only when this is true; the fullscreen button also reads it to
    * choose between fullScreen and scaledScreen.
    */
   boolean isFull;
   ImageView ivSwitchScreen;
   /**
    * Mirrors whether the top and bottom bars are showing, which lets onToggleControllerView choose
    * between showing and hiding them.
    */
   boolean isShowCtrl;

   SeekBar mSeekBarProgress;
   ImageView mIvPause;
   ViewGroup mVgLoading;
   ViewGroup mVgError;

   public FTVodControllerBase(Context context) {
      this(context, null);

   }

   /**
    * initView runs here, so getLayoutId is called before any subclass constructor body; an
    * override must not depend on subclass fields.
    */
   public FTVodControllerBase(Context context, AttributeSet attrs) {
      super(context, attrs);
      initView();
      mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

   }

   /**
    * The Wi-Fi start icon and the no-Wi-Fi start area share one listener: it starts playback for
    * the first time, shows the loading view and hides both prompts.
    */
   private void initPreparedView() {
      vgPrepared = findViewById(R.id.fl_prepared);
      vgNoWifi = findViewById(R.id.ll_nowifi);
      ivWifiStart = findViewById(R.id.iv_wifi_start);
      OnClickListener onClickListener = new OnClickListener() {
         @Override
         public void onClick(View v) {
            mFtVodController.firstStart();
            showLoading();
            vgNoWifi.setVisibility(GONE);
            ivWifiStart.setVisibility(GONE);
         }
      };
      ivWifiStart.setOnClickListener(onClickListener);
      vgNoWifiStart = findViewById(R.id.ll_nowifi_start);
      vgNoWifiStart.setOnClickListener(onClickListener);
      mTvVideoSize = findViewById(R.id.tv_video_size);
      mIvCover = findViewById(R.id.iv_cover);
   }

   /**
    * Toggles playback on the controller's isPlaying state; resuming also hides the replay overlay
    * first, and both branches bring the bars back.
    */
   protected void changePlayState() {

      if (mFtVodController.isPlaying()) {
         mFtVodController.pause();
         showCtrlView();
      } else if (!mFtVodController.isPlaying()) {
         updateReplay(false);
         mFtVodController.resume();
         showCtrlView();
      }

   }

   /**
    * Flips the lock and restarts the 7000 ms auto-hide timer. Locking hides the bars but keeps the
    * lock icon visible so the user can unlock, and unlocking shows the bars again.
    */
   private void changeLockState() {

      mLockScreen = !mLockScreen;
      ivLock.setVisibility(View.VISIBLE);
      if (mHideViewRunnable != null) {
         getHandler().removeCallbacks(mHideViewRunnable);
         getHandler().postDelayed(mHideViewRunnable, 7000);
      }
      if (mLockScreen) {
         ivLock.setImageResource(R.drawable.ft_player_lock_on);
         hideCtrlView();
         ivLock.setVisibility(View.VISIBLE);


      } else {
         ivLock.setImageResource(R.drawable.ft_player_lock_off);
         showCtrlView();

      }

   }

   /**
    * Static and holding only a weak reference, so a pending delayed post doesn't keep the view
    * alive; when it runs, it hides the bars only if the view is still reachable.
    */
   private static class HideViewRunnable implements Runnable {
      public WeakReference<FTVodControllerBase> controllerRef;

      public HideViewRunnable(FTVodControllerBase controller) {
         controllerRef = new WeakReference<>(controller);
      }


      @Override
      public void run() {
         if (controllerRef != null && controllerRef.get() != null) {

            controllerRef.get().hideCtrlView();
         }
      }
   }

   /**
    * Builds the gesture detector and connects VideoGestureUtil's callbacks to the feedback panels
    * and the seek bar.
    */
   private void initGuesture() {
      mGestureVolumeBrightnessProgressLayout = (TCVolumeBrightnessProgressLayout) findViewById(R.id.gesture_progress);
      mGestureVideoProgressLayout = (TCVideoProgressLayout) findViewById(R.id.video_progress_layout);
      mHideViewRunnable = new HideViewRunnable(this);

      mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

         @Override
         public boolean onDoubleTap(MotionEvent e) {
            // Returning false while locked makes double tap do nothing; otherwise it toggles play
            // and pause and restarts the auto-hide timer.
            if (mLockScreen) {
               return false;
            }
            //双击暂停/播放
            changePlayState();
            if (mHideViewRunnable != null) {
               getHandler().removeCallbacks(mHideViewRunnable);
               getHandler().postDelayed(mHideViewRunnable, 7000);
            }
            return true;
         }

         @Override
         public boolean onDown(MotionEvent e) {
            // The view width and the current seek-bar progress become the baseline that
            // VideoGestureUtil measures the following drag against.
            if (mLockScreen) {
               return true;
            }
            if (mVideoGestureUtil != null) {
               // onDown是第一个事件，在这里初始化一些东西
               mVideoGestureUtil.reset(getWidth(), mSeekBarProgress.getProgress());
            }
            return true;
         }


         @Override
         public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (mLockScreen) {
               return false;
            }

            // Scroll gestures work only in full screen; e1 can be null when the detector missed
            // the down event.
            if (!isFull || e1 == null || e2 == null) {
               return false;
            }

            if (mVideoGestureUtil != null && mGestureVolumeBrightnessProgressLayout != null) {
               mVideoGestureUtil.check(mGestureVolumeBrightnessProgressLayout.getHeight(), e1, e2, distanceX, distanceY);
            }
            return true;
         }

         @Override
         public boolean onSingleTapConfirmed(MotionEvent e) {
            //单击显示/隐藏操作面板
            onToggleControllerView();
            return true;
         }

      });
      // Long press is turned off so a held finger is not taken as a long press.
      mGestureDetector.setIsLongpressEnabled(false);
      mVideoGestureUtil = new VideoGestureUtil(getContext());
      mVideoGestureUtil.setVideoGestureListener(new VideoGestureUtil.VideoGestureListener() {

         @Override
         public void onVolumeGesture(float volumeProgress) {
            // 音量
            if (mGestureVolumeBrightnessProgressLayout != null) {
               mGestureVolumeBrightnessProgressLayout.setImageResource(R.drawable.ic_volume_max);
               mGestureVolumeBrightnessProgressLayout.setProgress((int) volumeProgress);
               mGestureVolumeBrightnessProgressLayout.show();
            }
         }

         @Override
         public void onSeekGesture(int videoProgress) {
            // 拖动进度条
            mIsChangingSeekBarProgress = true;
            if (mGestureVideoProgressLayout != null) {
               if (videoProgress > mSeekBarProgress.getMax()) videoProgress = mSeekBarProgress.getMax();
               if (videoProgress < 0) videoProgress = 0;
               mGestureVideoProgressLayout.setProgress(videoProgress);
               mGestureVideoProgressLayout.show();

               float currentProgress = (float) videoProgress / mSeekBarProgress.getMax();
               float touchVideoSeconds = mFtVodController.getDuration() * currentProgress;

               mGestureVideoProgressLayout.setTimeText(TCTimeUtils.formattedTime((long) touchVideoSeconds)
                       + " / "
                       + TCTimeUtils.formattedTime((long) mFtVodController.getDuration()));
               onGestureVideoProgress(videoProgress);
            }
            // 设置进度条
            if (mSeekBarProgress != null) {
               mSeekBarProgress.setProgress(videoProgress);
            }
         }

         @Override
         public void onBrightnessGesture(float newBrightness) {
            // 亮度
            if (mGestureVolumeBrightnessProgressLayout != null) {
               // Brightness arrives as a 0..1 fraction and is shown as a percent, so 0.45 becomes
               // 45.
               mGestureVolumeBrightnessProgressLayout.setProgress((int) (newBrightness * 100));
               mGestureVolumeBrightnessProgressLayout.setImageResource(R.drawable.ic_light_max);
               mGestureVolumeBrightnessProgressLayout.show();
            }
         }

      });
   }

   /**
    * Hook called on each gesture seek step; subclasses can override it to react to the previewed
    * progress.
    */
   protected void onGestureVideoProgress(int videoProgress) {
      setThumbnail(videoProgress);
   }

   private void setThumbnail(final int videoProgress) {
      mSeekBarProgress.getMax();
      mFtVodController.getDuration();

   }


   /**
    * Max is 100, so progress is a percent of the duration everywhere it is converted to a time.
    */
   private void initSeekBar() {
      mTvCurrent = findViewById(R.id.tv_current);
      mTvDuration = findViewById(R.id.tv_duration);

      mSeekBarProgress = findViewById(R.id.bottom_seek_progress);
      mSeekBarProgress.setProgress(0);
      mSeekBarProgress.setMax(100);
      //设置拖动监听
      mSeekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // The preview updates only for user drags (b is fromUser), not when code calls
            // setProgress.
            if (mGestureVideoProgressLayout != null && b) {
               mGestureVideoProgressLayout.show();
               float currentProgress = (float) i / seekBar.getMax();
               float touchVideoSeconds = mFtVodController.getDuration() * currentProgress;
               mGestureVideoProgressLayout.setTimeText(TCTimeUtils.formattedTime((long) touchVideoSeconds)
                       + " / "
                       + TCTimeUtils.formattedTime((long) mFtVodController.getDuration()));
               mGestureVideoProgressLayout.setProgress(i);
            }
         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
            // Auto-hide is suspended while the thumb is held and posted again in
            // onStopTrackingTouch.
            getHandler().removeCallbacks(mHideViewRunnable);
         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
            //设置时间

            int seekProgress = seekBar.getProgress();
            int max = seekBar.getMax();
            if (seekProgress >= 0 && seekProgress <= max) {
               updateReplay(false);
               // For example, progress 25 of 100 with a duration of 240 gives seekSeconds 60.
               // Playback then resumes even if it was paused, and the replay overlay is cleared.
               int seekSeconds = (int) (mFtVodController.getDuration() * ((float) seekProgress / max));
               mFtVodController.seekTo(seekSeconds);
               mFtVodController.resume();
            }
            getHandler().postDelayed(mHideViewRunnable, 7000);
         }
      });
   }


   /**
    * Shows the pre-play screen with the bars hidden and the start prompt that fits the current
    * network.
    */
   public void showPreparedView() {
      vgPrepared.setVisibility(VISIBLE);
      hideCtrlView();
      showNetPrompt();
   }

   private void showNetPrompt() {
      if (!SuperPlayerUtil.isWifiConnected(getContext()) && !TextUtils.isEmpty(mVideoSize)) {
         vgNoWifi.setVisibility(View.VISIBLE);
         ivWifiStart.setVisibility(GONE);
      } else {
         ivWifiStart.setVisibility(VISIBLE);
         vgNoWifi.setVisibility(View.GONE);
      }
   }

   public void hidePrepareView() {
      vgPrepared.setVisibility(GONE);
      hideLoading();

   }

   /**
    * initSeekBar runs before initGuesture because the gesture callbacks read mSeekBarProgress.
    * isShowCtrl starts from the layout's own visibility of the bottom bar.
    */
   protected void initView() {
      inflate(getContext(), getLayoutId(), this);
      initPreparedView();
      initSeekBar();
      mVgCtrlView = findViewById(R.id.rl_ctrl);
      mVgCtrlBottom = findViewById(R.id.ll_ctrl_bottom);
      mVgCtroTop = findViewById(R.id.ll_ctrl_top);
      mIvPause = findViewById(R.id.iv_player_switch);

      mIvPause.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
            changePlayState();
         }
      });
      mIvBack = findViewById(R.id.iv_back);

      mIvBack.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {

            mFtVodController.scaledScreen();

         }
      });

      isShowCtrl = mVgCtrlBottom.getVisibility() == View.VISIBLE;

      ivSwitchScreen = findViewById(R.id.fullscreen);
      ivSwitchScreen.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {

            if (isFull) {
               mFtVodController.scaledScreen();
            } else {
               mFtVodController.fullScreen();
            }
         }
      });
      initGuesture();
      mVgReplay = findViewById(R.id.fl_replay);
      mIvReplayBt = findViewById(R.id.iv_replay);
      mIvReplayBt.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
            replay();

         }
      });

      // Picking a quality forwards it to the controller and closes the panel.
      mVodQualityView = (TCVodQualityView) findViewById(R.id.vodQualityView);

      mVodQualityView.setCallback(new TCVodQualityView.Callback() {
         @Override
         public void onQualitySelect(TCVideoQulity item) {

            mFtVodController.onQualitySelect(item);
            mVodQualityView.setVisibility(GONE);
         }
      });
      tvShowQuality = findViewById(R.id.tv_quality);
      tvShowQuality.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
            showQualityView();
         }
      });
      ivLock = findViewById(R.id.iv_lock);
      ivLock.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {

            changeLockState();


         }
      });

      mVgLoading = findViewById(R.id.fl_loading);
      mVgError = findViewById(R.id.fl_error);

   }

   protected void replay() {
      updateReplay(false);
      mFtVodController.onReplay();
   }

   /**
    * Returns early with a log line when no qualities have been set, so an empty panel is never
    * shown.
    */
   private void showQualityView() {
      //防止空指针
      if (mVideoQulities == null || mVideoQulities.size() == 0) {
         TXLog.i(TAG, "showQualityView mVideoQualityList null");
         return;
      }
      mVodQualityView.setVisibility(VISIBLE);
      //第一次显示
      if (!mFirstShowQuality && mCurrentVideoQulity != null) {

         for (int i = 0; i < mVideoQulities.size(); i++) {
            TCVideoQulity videoQulity = mVideoQulities.get(i);
            if (videoQulity == null) {
               continue;
            }
            if (videoQulity.title != null && videoQulity.title.equals(mCurrentVideoQulity.title)) {
               mVodQualityView.setDefaultSelectedQuality(i);
               break;
            }
         }

         mFirstShowQuality = true;
      }
      mVodQualityView.setVideoQualityList(mVideoQulities);


   }

   /**
    * Subclasses can return another layout, but it must contain every id looked up in initView.
    */
   protected int getLayoutId() {
      return R.layout.view_ft_vod_controller;
   }


   public void setCoverBitmap(Bitmap bitmap) {
      mIvCover.setImageBitmap(bitmap);

   }


   /**
    * The touch is passed to the detector first. On ACTION_UP after a horizontal drag, the gesture
    * progress is clamped and committed. For example, 150 with max 100 becomes 100 and seeks to the
    * full duration. DOWN cancels auto-hide and UP posts it again. Returning true consumes the
    * whole touch sequence.
    */
   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if (mGestureDetector != null) {
         mGestureDetector.onTouchEvent(event);
      }
      if (!mLockScreen && event.getAction() == MotionEvent.ACTION_UP && mVideoGestureUtil != null &&
              mVideoGestureUtil.isVideoProgressModel()) {
         int onSeekProgress = mVideoGestureUtil.getVideoProgress();
         if (onSeekProgress > mSeekBarProgress.getMax()) {
            onSeekProgress = mSeekBarProgress.getMax();
         }
         if (onSeekProgress < 0) {
            onSeekProgress = 0;
         }
         mSeekBarProgress.setProgress(onSeekProgress);
         float videoProgress = onSeekProgress * 1.0f / mSeekBarProgress.getMax();
         int touchVideoSeconds = (int) (mFtVodController.getDuration() * videoProgress);
         mFtVodController.seekTo(touchVideoSeconds);
         mIsChangingSeekBarProgress = false;
      }
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
         getHandler().removeCallbacks(mHideViewRunnable);
      } else if (event.getAction() == MotionEvent.ACTION_UP) {
         getHandler().postDelayed(mHideViewRunnable, 7000);
      }
      return true;
   }


   public void updatePlayState(boolean isPlaying) {
      if (isPlaying) {
         mIvPause.setImageResource(R.drawable.ft_player_pause_bottom);
      } else {
         mIvPause.setImageResource(R.drawable.ft_player_start_bottom);
      }

   }

   /**
    * Showing the replay overlay also hides the bars, so the two don't overlap.
    */
   public void updateReplay(final boolean isReplay) {
      if (isReplay) {
         mVgReplay.setVisibility(VISIBLE);
         hideCtrlView();
      } else {
         mVgReplay.setVisibility(GONE);
      }
   }

   /**
    * Negative inputs become 0. The ratio defaults to 1 when the duration is 0 and is forced to 0
    * when the position is 0, so 30 of 120 gives 0.25, which is progress 25 of 100.
    */
   public void updateVideoProgress(long currentPositionSec, long durationSec) {
      if (currentPositionSec < 0) currentPositionSec = 0;
      if (durationSec < 0) durationSec = 0;

      if (mTvCurrent != null) {
         mTvCurrent.setText(TCTimeUtils.formattedTime(currentPositionSec));
      }

      float value = 1;
      if (durationSec > 0) {
         value = (float) currentPositionSec / durationSec;
      }
      if (currentPositionSec == 0) {
         value = 0;
      }

      // A position beyond the duration, such as 130 of 120, gives a ratio above 1 and skips both
      // the seek bar and the duration text for that tick.
      if (value >= 0 && value <= 1) {
         if (mSeekBarProgress != null) {
            int progress = Math.round(value * mSeekBarProgress.getMax());
            if (!mIsChangingSeekBarProgress) {
               mSeekBarProgress.setProgress(progress);
            }
         }


         if (mTvDuration != null) {

            mTvDuration.setText(TCTimeUtils.formattedTime(durationSec));
         }
      }

   }

   protected void showCtrlView() {
      isShowCtrl = true;
      mVgCtroTop.setVisibility(VISIBLE);
      mVgCtrlBottom.setVisibility(VISIBLE);
   }

   /**
    * INVISIBLE keeps the bars' layout space. The quality panel is closed as well.
    */
   protected void hideCtrlView() {
      isShowCtrl = false;
      mVgCtroTop.setVisibility(INVISIBLE);
      mVgCtrlBottom.setVisibility(INVISIBLE);
      mVodQualityView.setVisibility(View.INVISIBLE);
   }


   public void showLoading() {
      mVgLoading.setVisibility(View.VISIBLE);
   }

   public void hideLoading() {
      mVgLoading.setVisibility(GONE);

   }

   public void showErrorView() {
      mVgError.setVisibility(View.VISIBLE);
   }

   /**
    * While locked, a tap only reveals the lock icon. Otherwise it toggles the bars, and showing
    * them starts the 7000 ms auto-hide; getHandler is checked here because it can be null before
    * the view is attached.
    */
   protected void onToggleControllerView() {
      if (!mLockScreen) {
         if (isShowCtrl) {
            hideCtrlView();
         } else {
            showCtrlView();
            if (mHideViewRunnable != null && getHandler() != null) {
               getHandler().removeCallbacks(mHideViewRunnable);
               getHandler().postDelayed(mHideViewRunnable, 7000);
            }
         }
      } else {
         ivLock.setVisibility(View.VISIBLE);
      }


   }

   public void setFtVodController(FTVodController ftVodController) {
      mFtVodController = ftVodController;
   }

   /**
    * Entering full screen shows the back and lock buttons; leaving it only clears the flag and
    * changes no visibility here.
    */
   public void setFull(boolean isFullScreen) {
      isFull = isFullScreen;
      if (isFull) {
         mIvBack.setVisibility(View.VISIBLE);
         ivLock.setVisibility(View.VISIBLE);

      }
   }

   /**
    * A null item is ignored and the previous quality is kept.
    */
   public void updateVideoQulity(TCVideoQulity item) {
      if (item == null) {
         return;
      }
      mCurrentVideoQulity = item;

   }

   /**
    * A null list is ignored and the earlier list is kept; the list is stored by reference.
    */
   public void setVideoQualityList(ArrayList<TCVideoQulity> videoQualities) {
      if (videoQualities == null) {
         return;
      }
      mVideoQulities = videoQualities;
   }

   /**
    * Appends the label 流量 to the size text and refreshes the start prompt, which may now switch to
    * the no-Wi-Fi version.
    */
   public void setVideoSize(String detailData) {
      if (TextUtils.isEmpty(detailData)) {
         return;
      }
      mVideoSize = detailData + "流量";
      mTvVideoSize.setText(mVideoSize);
      showNetPrompt();
   }

   public ArrayList<TCVideoQulity> getVideoQualities() {
      return mVideoQulities;
   }

   public TCVideoQulity getCurrentQuality() {
      return mCurrentVideoQulity;
   }

   /**
    * Implemented by the owner that drives playback. This view multiplies getDuration by a progress
    * ratio and passes the result to seekTo, so both use the same time unit.
    */
   public interface FTVodController {
      void fullScreen();

      void scaledScreen();

      void firstStart();

      void onReplay();

      void onQualitySelect(TCVideoQulity item);

      void startPlay();


      void pause();

      void resume();

      boolean isPlaying();

      void seekTo(int position);

      float getDuration();


   }

   public ImageView getCoverImageView() {
      return mIvCover;
   }
}
