/*
 * Plays a video on demand through a TXVodPlayer inside a FrameLayout and moves the picture between
 * an embedded small FTVideoView and a full-screen FTVideoFullView placed in the activity's
 * content. Callers first store what to play: playWithFileId stores an app id and a file id on the
 * current view, while playWithUrl and playWithModel store a model wrapper. Playback begins only
 * when firstStart is invoked on the controller. firstStart takes a player from FtVodPlayerManger,
 * gets the model either directly or through getPlayerModel, and starts its URL from the saved
 * resume time. Both views share mFtVodController for pause, resume, replay, quality, seek and
 * screen switching. itxVodPlayListener turns player events into view updates, listener callbacks
 * and toasts. resetPlayer saves the position into mFtVodPlayerState and drops the player, so the
 * next firstStart resumes from there.
 */
package com.tencent.liteav.demo.play.ftplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.demo.play.R;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.net.LogReport;
import com.tencent.liteav.demo.play.utils.SuperPlayerUtil;
import com.tencent.liteav.demo.play.v3.SuperPlayerModelWrapper;
import com.tencent.liteav.demo.play.v3.SuperVodInfoLoaderV3;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

/**
 * 超级播放器的View，用于点播播放以及全屏/小窗切换
 */
public class FTSuperPlayerView extends FrameLayout {

    private static final String TAG     = "FTSuperPlayerView";


    /**
     * Set by firstStart from FtVodPlayerManger and cleared by resetPlayer; methods that check for
     * null do nothing to the player while it is absent.
     */
    private TXVodPlayer mVodPlayer;
    private TXVodPlayConfig mVodPlayConfig;

    /**
     * The embedded view is added as a child in initView and gets the picture back on scaledScreen.
     */
    FTVideoView mFtVideoSmallView;

    // 1：播放中，2：未播放/暂停，3：播放结束
    private int mCurrentPlayState = 2;

    /**
     * Stays -1 until playWithModel records the wall-clock time for a model that has a URL.
     */
    private long mReportVodStartTime = -1;

    /**
     * Written only by the controller's fullScreen and scaledScreen; onBackPressed reads it to
     * decide whether to consume the back press.
     */
    private boolean isFullScreen = false;
    /**
     * When true, the end-of-playback event also returns the picture to the small view.
     */
    private boolean mEndToScaled = false;


    /**
     * Model from the last playWithModel call; firstStart plays it directly when the current view
     * has no file id.
     */
    private SuperPlayerModelWrapper mCurrentModelWrapper;

    /**
     * 当前的播放类型
     */
    private int     mCurrentPlayType      = 1;
    private boolean mDefaultSet;
    /**
     * Holds the last URL given to playVodURL, even when no player existed to start it.
     */
    private String  mCurrentPlayVideoURL;

    //腾讯云播放相关  Variate
    FTVideoView mCurrentVideoView;
    /**
     * Fraction of the duration played, updated on each progress event; for example 30000 ms of
     * 120000 ms gives 0.25, with mCurrentTime 30.0 seconds.
     */
    float    mCurrentPersent = 0;
    float    mCurrentTime    = 0;
    /**
     * Kept so setPlayerView can give the cover to whichever view becomes current.
     */
    Bitmap   mCoverBitmp;
    /**
     * Holds the model wrapper and the resume time; firstStart reads the play URL, the qualities
     * and the start time from it.
     */
    FTVodPlayerState mFtVodPlayerState  = new FTVodPlayerState();
    /**
     * Orientation the activity requested when this view was built; scaledScreen restores it.
     */
    int                                 mOrignalScreenOrientation;
    SuperPlayerView.PlayStateChangeListener mPlayStateChangeListener;
    private SerialCtrlStateListener mSerialCtrlStateListenner;
    /**
     * Starts as this object's hash code, then is replaced by the file id or the URL being played.
     */
    private String                  mUniqueCode;

    public FTSuperPlayerView(Context context) {
        this(context, null);
    }

    public FTSuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // initView must run here, because it sets mCurrentVideoView, which almost every public
        // method dereferences.
        initView();
        //初始化日志
        TXCLog.setConsoleEnabled(false);
        TXCLog.setLevel(6);
        mUniqueCode = String.valueOf(this.hashCode());
    }

    private void initView() {
        mFtVideoSmallView = new FTVideoView(getContext());
        mFtVideoSmallView.setIsFull(false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                                                       LayoutParams.MATCH_PARENT);
        addView(mFtVideoSmallView, params);
        // mFtVodController is already set here, since Java runs field initializers after super()
        // returns and before the rest of the constructor body.
        mFtVideoSmallView.setFtVodController(mFtVodController);

        mOrignalScreenOrientation = SuperPlayerUtil.getAppCompActivity(getContext()).getRequestedOrientation();
        isFullScreen = false;
        // The small view stays current until fullScreen switches to the full view.
        mCurrentVideoView = mFtVideoSmallView;
    }

    /**
     * onPause comes through here, so without a player the play state and buttons stay as they are.
     */
    private void pause() {
        if (mVodPlayer != null) {
            if (mCurrentModelWrapper != null) {
                int playerType = mCurrentModelWrapper.currentPlayingType;
            }
            mFtVodController.pause();
        }
    }

    /**
     * 腾讯云播放url
     *
     * @param url              播放URL
     */
    private void playVodURL(String url) {
        mCurrentPlayVideoURL = url;
        if (mVodPlayer != null) {
            mDefaultSet = false;
            // The state becomes 1 only when startPlay returns 0; any other result leaves the
            // previous state.
            if (mVodPlayer.startPlay(url) == 0) {
                mCurrentPlayState = 1;
                TXCLog.e(TAG, "playVodURL mCurrentPlayState:" + mCurrentPlayState + " url:" + url);
            }
        }
    }

    /**
     * Copies the app id and file id from the old current view onto the new one so either view
     * finds the same ids, then points the player's rendering at the new view; mVodPlayer must
     * already be set.
     */
    private void setPlayerView(FTVideoView videoView) {
        videoView.setCurrAppidFiledId(mCurrentVideoView.getCurrAppId(), mCurrentVideoView.getCurrFiledId());
        mCurrentVideoView = videoView;
        if (mCurrentVideoView != null) {
            mCurrentVideoView.setCoverBitmap(mCoverBitmp);
        }
        mVodPlayer.setPlayerView(mCurrentVideoView.getTXCloudVideoView());
    }

    private void setUniqueCode(String fileId) {
        mUniqueCode = fileId;
    }

    private void stopPlay() {

        if (mVodPlayer != null) {
            // The listener is detached first so no further events reach the views after the stop.
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(false);
        }

        // The state is set to 2 even when there was no player to stop.
        mCurrentPlayState = 2;
        TXCLog.e(TAG, "stopPlay mCurrentPlayState:" + mCurrentPlayState);

    }

    public void fullScreen() {
        mFtVodController.fullScreen();
    }


    public ImageView getCoverImageView() {
        if (mCurrentVideoView != null) {
            return mCurrentVideoView.getCoverImageView();
        }
        return null;
    }


    String getUniqueCode() {
        return mUniqueCode;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public boolean isPlaying() {
        if (mVodPlayer == null) {
            return false;
        }
        return mVodPlayer.isPlaying();
    }

    /***
     * Activity onBackPressed事件
     * 返回值表示是否拦截了onBackPressed(全屏情况的处理)
     */
    public boolean onBackPressed() {
        // In full screen, a back press returns to the small view and is consumed.
        if (isFullScreen) {
            mFtVodController.scaledScreen();
            return true;
        }
        return false;
    }

    /**
     * Activity -> onPause() 事件，暂停当前视频的播放
     */
    public void onPause() {
        pause();
        if (mCurrentVideoView != null) {
            // Puts the current view back into its prepared look after pausing.
            mCurrentVideoView.showPreparedView();
            mCurrentVideoView.hideLoading();
        }
    }


    /**
     * 使用appId和fileId播放视频
     *
     * @param appid  appid
     * @param fileId 文件Id
     */
    public void playWithFileId(int appid, String fileId) {
        // An app id of 0 or an empty file id shows the error view and stores nothing.
        if (appid == 0 || TextUtils.isEmpty(fileId)) {
            mCurrentVideoView.showErrorView();
            return;
        }
        // Only the ids are stored here; playback waits for firstStart, which loads the model from
        // them.
        mCurrentVideoView.showPreparedView();
        setUniqueCode(fileId);
        mCurrentVideoView.setCurrAppidFiledId(appid, fileId);
    }

    /**
     * 使用SuperPlayerModel加载视频
     *
     * @param model 播放参数
     */
    public void playWithModel(SuperPlayerModel model) {

        // The wrapper is stored and the resume time reset before the URL check, so an empty URL
        // still replaces the previous model even though nothing plays.
        SuperPlayerModelWrapper modelWrapper = new SuperPlayerModelWrapper(model);
        mCurrentModelWrapper = modelWrapper;
        mFtVodPlayerState.modelWrapper = mCurrentModelWrapper;
        mFtVodPlayerState.setLastTime(0);
        if (TextUtils.isEmpty(modelWrapper.requestModel.url)) {
            Toast.makeText(getContext(), "播放视频失败，播放连接为空", Toast.LENGTH_SHORT).show();
            return;
        }
        mReportVodStartTime = System.currentTimeMillis();
        mCurrentVideoView.showPreparedView();
    }

    /**
     * 使用视频链接播放
     *
     * @param playUrl 播放url
     */
    public void playWithUrl(String title, String playUrl) {
        if (TextUtils.isEmpty(playUrl)) {
            mCurrentVideoView.showErrorView();
            return;
        }
        // The URL becomes the unique code for this view, and the ids of an earlier file are
        // dropped, so firstStart() plays the URL.
        setUniqueCode(playUrl);
        mCurrentVideoView.setCurrAppidFiledId(0, null);

        SuperPlayerModel model = new SuperPlayerModel();
        model.title = title;
        model.url = playUrl;
        // Uses a fixed label as the quality name for a plain URL.
        model.qualityName = "原画";
        playWithModel(model);
    }

    /**
     * 释放播放器实例
     */
    public void release() {
        if (mVodPlayer != null) {
            // Stops with true but keeps the reference; only resetPlayer sets mVodPlayer to null.
            mVodPlayer.stopPlay(true);
        }
    }

    /**
     * 继续播放暂停的视频
     */
    public void rePlay() {
        mFtVodController.onReplay();
    }

    /**
     * Requires a player. A position is kept only if more than 1 second remains: with duration 100
     * and mCurrentTime 60 the resume time is 60, and with mCurrentTime 99.5 it is 0. Nulling the
     * player makes the next firstStart fetch one again.
     */
    public void resetPlayer() {
        showPrepare();
        stopPlay();
        mFtVodPlayerState.progressPersent = mCurrentPersent;
        float durtatioin = mVodPlayer.getDuration();
        if (durtatioin - mCurrentTime > 1.0f) {
            mFtVodPlayerState.setLastTime(mCurrentTime);
        } else {
            mFtVodPlayerState.setLastTime(0);
        }
        mVodPlayer = null;
    }

    public void scaledScreen() {
        mFtVodController.scaledScreen();

    }

    public void setCoverBitmap(Bitmap bitmap) {
        mCoverBitmp = bitmap;
        if (mCurrentVideoView != null) {
            this.mCurrentVideoView.setCoverBitmap(mCoverBitmp);
        }
    }

    public void setEndToScaled(boolean endToScaled) {
        mEndToScaled = endToScaled;
    }

    public void setPlayStateChangeListener(SuperPlayerView.PlayStateChangeListener listener) {
        mPlayStateChangeListener = listener;
    }

    void setSerialCtrlStateListenner(SerialCtrlStateListener serialCtrlStateListenner) {
        mSerialCtrlStateListenner = serialCtrlStateListenner;
    }

    public void setVideoSize(String sizeString) {
        mCurrentVideoView.setVideoSize(sizeString);
    }

    public void showPrepare() {
        mCurrentVideoView.showPreparedView();
    }

    /**
     * Each branch maps one player event code to view and listener updates. Negative codes other
     * than the two handled on their own fall through to the error handler at the end.
     */
    ITXVodPlayListener itxVodPlayListener = new ITXVodPlayListener() {
        @Override
        public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
            if (event == 2013) {
                mCurrentVideoView.updatePlayState(true);
                mCurrentVideoView.updateReplay(false);
            } else if (event == 2004) {
                mCurrentVideoView.updatePlayState(true);
            } else if (event == 2003) {
                if (mPlayStateChangeListener != null) {
                    mPlayStateChangeListener.prepared();
                }
                mCurrentVideoView.hidePrepareView();
            } else if (event == 2005) {
                // Times arrive in milliseconds; the view gets whole seconds by integer division
                // (65432 ms becomes 65). A duration of 0 makes the fraction Infinity or NaN,
                // because float division does not throw.
                int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
                int duration = param.getInt("EVT_PLAY_DURATION_MS");
                mCurrentVideoView.updateVideoProgress(progress / 1000, duration / 1000);
                mCurrentPersent = progress * 1.0f / duration;
                mCurrentTime = progress * 1.0f / 1000;
            } else if (event == 2006) {
                // At the end, mCurrentTime is set to 0, so a later resetPlayer sees more than 1
                // second remaining and stores a resume time of 0.
                mCurrentPlayState = 3;
                if (mEndToScaled) {
                    mFtVodController.scaledScreen();
                }
                mCurrentVideoView.updatePlayState(false);
                mCurrentVideoView.updateReplay(true);
                if (mPlayStateChangeListener != null) {
                    mPlayStateChangeListener.replay();
                }
                mCurrentPlayState = 3;
                if (mSerialCtrlStateListenner != null) {
                    mSerialCtrlStateListenner.onPlayFinished(FTSuperPlayerView.this);
                }

                mCurrentTime = 0;
            } else if (event == -2301 || event == -2305) {
                // These two codes get their own message and stop; they are excluded below, so only
                // one toast appears.
                Toast.makeText(getContext(), param.getString("EVT_MSG") + ",尝试其他链接播放",
                               Toast.LENGTH_SHORT).show();
                mVodPlayer.stopPlay(true);
                mCurrentVideoView.updatePlayState(false);
            } else if (event == 2007) {
                mCurrentVideoView.showLoading();
            } else if (event == 2014) {
                mCurrentVideoView.hideLoading();
            }

            // Any other negative code stops the player, shows the event message and reports
            // playerError.
            if (event < 0 && event != -2301 && event != -2305) {
                mVodPlayer.stopPlay(true);

                mCurrentVideoView.updatePlayState(false);
                Toast.makeText(getContext(), param.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
                if (mPlayStateChangeListener != null) {
                    mPlayStateChangeListener.playerError();
                }
            }
        }

        @Override
        public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

        }
    };

    /**
     * One controller is shared by the small and full views, so their buttons act on the same
     * player and state.
     */
    FTVodControllerBase.FTVodController mFtVodController = new FTVodControllerBase.FTVodController() {

        @Override
        public void firstStart() {
            try {
                // The player is obtained for this view; setPlayerView then binds its rendering to
                // the current view.
                mVodPlayer = FtVodPlayerManger.getVodPlayer(FTSuperPlayerView.this);
                setPlayerView(mCurrentVideoView);
                SuperVodInfoLoaderV3.OnVodInfoLoadListener listener = new SuperVodInfoLoaderV3.OnVodInfoLoadListener() {
                    @Override
                    public void onSuccess(SuperPlayerModelWrapper modelWrapper) {
                        try {
                            mFtVodPlayerState.modelWrapper = modelWrapper;
                            // The start time is set before playVodURL so playback begins at the
                            // saved position. The listener is attached first so that early events
                            // reach the view.
                            mVodPlayer.setStartTime(mFtVodPlayerState.getLastTime());
                            mVodPlayer.setVodListener(itxVodPlayListener);
                            playVodURL(mFtVodPlayerState.getPlayUrl());
                            mVodPlayer.setAutoPlay(true);
                            mCurrentVideoView.updateVideoQulity(mFtVodPlayerState.getCurrentQulity());
                            mCurrentVideoView.setVideoQualityList(mFtVodPlayerState.getVideoQulities());
                            if (mPlayStateChangeListener != null) {
                                mPlayStateChangeListener.playBegin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int code, String reason) {

                    }
                };
                // A view given a URL (playWithUrl) has no file id: the model it stored is played.
                if (TextUtils.isEmpty(mCurrentVideoView.getCurrFiledId()) && mCurrentModelWrapper != null) {
                    listener.onSuccess(mCurrentModelWrapper);
                } else {
                    // With a file id, that id becomes the unique code and the model is loaded
                    // through the manager. onFail is empty, so a failed load leaves the views as
                    // they are.
                    setUniqueCode(mCurrentVideoView.getCurrFiledId());
                    FtVodPlayerManger.getPlayerModel(mCurrentVideoView.getCurrAppId(), mCurrentVideoView.getCurrFiledId(), listener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void startPlay() {

        }

        @Override
        public void fullScreen() {
            // System UI is hidden only when the context itself is an Activity; the layout switch
            // below runs regardless.
            if (getContext() instanceof Activity) {
                /**
                 * 另一种全屏效果，跟MATCH_PARENT效果差不多，不过这种方式会隐藏掉notification bar
                 * Android 4.4 以上，可以用这种方式实现全屏
                 */
                View decorView = ((Activity) getContext()).getWindow().getDecorView();
                if (decorView == null) {
                    return;
                }
                // API levels 12 to 18 get View.GONE as the visibility value; level 19 and above
                // get fullscreen, hide-navigation and immersive-sticky flags.
                if ((Build.VERSION.SDK_INT > 11) && (Build.VERSION.SDK_INT < 19)) {
                    decorView.setSystemUiVisibility(View.GONE);
                } else if (Build.VERSION.SDK_INT >= 19) {
                    int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                    decorView.setSystemUiVisibility(uiOptions);
                }
            }


            isFullScreen = true;
            ViewGroup content = (ViewGroup) SuperPlayerUtil.scanForActivity(getContext()).findViewById(android.R.id.content);

            // Reuses a full view still present in the content; otherwise it creates one, adds it,
            // and copies the quality list and current quality from the current view.
            FTVideoView videoViewFull = (FTVideoView) content.findViewById(R.id.ftplayer_fullscreen_id);
            if (videoViewFull != null) {
                videoViewFull.setVisibility(View.VISIBLE);
            } else {
                videoViewFull = new FTVideoFullView(getContext());
                videoViewFull.setId(R.id.ftplayer_fullscreen_id);
                content.addView(videoViewFull, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                videoViewFull.setIsFull(true);
                videoViewFull.setFtVodController(mFtVodController);
                videoViewFull.setVideoQualityList(mCurrentVideoView.getVideoQualities());
                videoViewFull.updateVideoQulity(mCurrentVideoView.getCurrentQuality());
            }

            // Passes the play state so the full view shows matching buttons before it takes over
            // the rendering.
            videoViewFull.setPlayerState(mCurrentPlayState);
            setPlayerView(videoViewFull);
            SuperPlayerUtil.hideSupportActionBar(getContext());
            SuperPlayerUtil.setRequestedOrientation(getContext(), ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        @Override
        public void scaledScreen() {
            isFullScreen = false;
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
            ViewGroup content = (ViewGroup) SuperPlayerUtil.scanForActivity(getContext()).findViewById(android.R.id.content);

            // The full view is removed rather than hidden, so the next fullScreen builds a fresh
            // one.
            View videoViewFull = content.findViewById(R.id.ftplayer_fullscreen_id);
            if (videoViewFull != null) {
                content.removeView(videoViewFull);
            }
            // The small view gets the play state that may have changed while in full screen, then
            // takes the rendering back.
            mFtVideoSmallView.setPlayerState(mCurrentPlayState);
            setPlayerView(mFtVideoSmallView);

            SuperPlayerUtil.setRequestedOrientation(getContext(), mOrignalScreenOrientation);
            SuperPlayerUtil.showSupportActionBar(getContext());
        }

        @Override
        public void pause() {
            if (mVodPlayer != null) {
                mVodPlayer.pause();
            }
            // The state and buttons change to paused even when there is no player.
            mCurrentPlayState = 2;
            mCurrentVideoView.updatePlayState(false);
            mCurrentVideoView.updateReplay(false);
        }

        @Override
        public void resume() {
            if (mVodPlayer != null) {
                mVodPlayer.resume();
            }
            mCurrentPlayState = 1;
            mCurrentVideoView.updatePlayState(true);
            mCurrentVideoView.updateReplay(false);
            // Unlike onReplay, resume also notifies the serial listener.
            if (mSerialCtrlStateListenner != null) {
                mSerialCtrlStateListenner.onPlayResumed(FTSuperPlayerView.this);
            }
        }

        @Override
        public void onReplay() {
            // Assumes a player exists; it resumes the same player instead of restarting it.
            mVodPlayer.resume();
            mCurrentPlayState = 1;
            mCurrentVideoView.updatePlayState(true);
            mCurrentVideoView.updateReplay(false);
        }

        @Override
        public void onQualitySelect(TCVideoQulity quality) {
            try {
                mCurrentVideoView.updateVideoQulity(quality);
                if (mCurrentPlayType == 1 && mVodPlayer != null) {
                    // Index -1 restarts from the quality's own URL at the current time, for
                    // example at 42.5 s: stop, set start time 42.5, start quality.url. Other
                    // indexes switch the bitrate in place. The log upload runs whether or not the
                    // player changed.
                    if (quality.index == -1) {
                        float time = mVodPlayer.getCurrentPlaybackTime();
                        mVodPlayer.stopPlay(true);
                        TXCLog.i(TAG, "onQualitySelect quality.url:" + quality.url);
                        mVodPlayer.setStartTime(time);
                        mVodPlayer.startPlay(quality.url);
                    } else {
                        TXCLog.i(TAG, "setBitrateIndex quality.index:" + quality.index);
                        mVodPlayer.setBitrateIndex(quality.index);
                    }
                }
                LogReport.getInstance().uploadLogs("change_resolution", 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void seekTo(int progress) {
            if (mVodPlayer != null) {
                mVodPlayer.seek(progress);
            }
        }

        @Override
        public float getDuration() {
            // Needs a player; unlike isPlaying, it has no null check.
            return mVodPlayer.getDuration();
        }

        @Override
        public boolean isPlaying() {
            if (mVodPlayer == null) {
                return false;
            }
            return mVodPlayer.isPlaying();
        }
    };

    /**
     * Receives this view when its playback ends and when the controller resumes it.
     */
    interface SerialCtrlStateListener {
        void onPlayFinished(FTSuperPlayerView ftSuperPlayerView);

        void onPlayResumed(FTSuperPlayerView ftSuperPlayerView);
    }


}
