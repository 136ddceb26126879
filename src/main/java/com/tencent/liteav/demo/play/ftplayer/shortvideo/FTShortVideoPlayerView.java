/*
 * Plays one short video identified by an app id and a file id. A TXCloudVideoView is stacked under
 * an FTShortVodControllerView overlay. Callers set adjust mode, cover and ids, then call
 * startPlay: it borrows the shared player from FTShortVideoManager, resolves the file id to a URL
 * asynchronously and starts playback. Player events then drive the overlay's loading, progress and
 * error states. The overlay reaches the player through mFTShortVodController for tap-to-pause, and
 * the manager calls pausePlayer, resumePlayer and stopPlayer when another view takes over.
 * mVodPlayer is null whenever this view does not own the player, so every use checks it.
 */
package com.tencent.liteav.demo.play.ftplayer.shortvideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;
import com.tencent.liteav.demo.play.utils.PlayInfoResponseParser;
import com.tencent.liteav.demo.play.v3.SuperPlayerModelWrapper;
import com.tencent.liteav.demo.play.v3.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.v3.SuperVodInfoLoaderV3;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class FTShortVideoPlayerView extends FrameLayout implements FTVodPlayerIView {
    public final static String TAG = FTShortVideoPlayerView.class.getSimpleName();
    private TXCloudVideoView mTXCloudVideoView;
    private TXVodPlayer mVodPlayer;
    private FTShortVodControllerView mFTShortVodControllerView;
    private Context mContext;
    private boolean isAdjustMode;
    /**
     * Set to 1 on resume and on a successful start, to 2 on pause and stop, and to 3 on event
     * 2006.
     */
    private int mCurrentPlayState = 1;
    private int mAppId;
    private String mFileId;

    public FTShortVideoPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public FTShortVideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * The video surface is added first so the controller overlay, added second, draws above it and
     * receives the touches.
     */
    private void initView() {
        // 视频播放控件
        mTXCloudVideoView = new TXCloudVideoView(mContext);
        LayoutParams mTXCloudVideoViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mTXCloudVideoViewLayoutParams.gravity = Gravity.CENTER;
        this.addView(mTXCloudVideoView, mTXCloudVideoViewLayoutParams);

        // 视频控制控件
        mFTShortVodControllerView = new FTShortVodControllerView(mContext);
        mFTShortVodControllerView.setFtShortVodController(mFTShortVodController);
        LayoutParams mFTShortVodControllerViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mTXCloudVideoViewLayoutParams.gravity = Gravity.CENTER;
        this.addView(mFTShortVodControllerView, mFTShortVodControllerViewLayoutParams);
    }

    /**
     * 获取视频播放地址
     * 优先使用 HD 转码地址，否则取第一个可用的转码地址；无解析结果时使用请求地址
     */
    private String obtainPlayUrl(SuperPlayerModelWrapper playModelWrapper) {
        // A null wrapper yields a null URL, which startPlay passes on to the player unchanged.
        if (null == playModelWrapper) {
            return null;
        }

        String playUrl;
        // With a parser present, the URL comes only from the transcode list, and an empty list
        // returns null. Without a parser, the requested model's url is used.
        if (null != playModelWrapper.playInfoResponseParser) {
            PlayInfoResponseParser playInfoResponseParser = playModelWrapper.playInfoResponseParser;
            LinkedHashMap<String, TCPlayInfoStream> transcodePlayList = playInfoResponseParser.getTranscodePlayList();
            if (null == transcodePlayList || transcodePlayList.size() == 0) {
                return null;
            }

            TCPlayInfoStream playInfo = transcodePlayList.get("HD");
            if (null != playInfo) {
                playUrl = playInfo.getUrl();
            } else {
                playUrl = null;
                // LinkedHashMap iterates in insertion order. For example, given {"SD": stream with
                // null url, "FHD": c}, the URL of c is chosen.
                Iterator<TCPlayInfoStream> iterator = transcodePlayList.values().iterator();
                while (iterator.hasNext()) {
                    playInfo = iterator.next();
                    if (null != playInfo && null != playInfo.getUrl()) {
                        playUrl = playInfo.getUrl();
                        break;
                    }
                }
            }
        } else {
            playUrl = playModelWrapper.requestModel.url;
        }
        return playUrl;
    }

    /**
     * Reads the current isAdjustMode, so setAdjustMode must be called before this for the cover to
     * be sized to the video's aspect ratio.
     */
    public void initCoverBitmap(Bitmap coverBitmap) {
        mFTShortVodControllerView.initCoverBitmap(coverBitmap, isAdjustMode);
    }

    /**
     * 添加播放视频Id
     *
     * @param appId  appId
     * @param fileId fileId
     */
    public void initFileId(int appId, String fileId) {
        // Both values must be set before startPlay, which shows the error view for appId 0 or an
        // empty fileId.
        mAppId = appId;
        mFileId = fileId;
        // Resets the overlay to its cover state for the newly assigned video.
        mFTShortVodControllerView.showPreparedView();
    }

    @Override
    public void pausePlayer() {
        // A visible start icon means the user paused with a tap. Manager-driven pause and resume
        // therefore leave that pause alone.
        if (mFTShortVodControllerView.isPauseVisibility()) {
            return;
        }
        mCurrentPlayState = 2;
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
    }

    @Override
    public void resumePlayer() {
        // Returns early on the same check as pausePlayer, so a manager-driven resume does not
        // restart a video the user paused.
        if (mFTShortVodControllerView.isPauseVisibility()) {
            return;
        }
        mCurrentPlayState = 1;
        if (mVodPlayer != null) {
            mVodPlayer.resume();
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        isAdjustMode = adjustMode;
    }

    public void setFtShortVodListener(FTShortVodControllerView.FTShortVodListener ftShortVodListener) {
        mFTShortVodControllerView.setFtShortVodListener(ftShortVodListener);
    }

    public void startPlay() {
        if (0 == mAppId || TextUtils.isEmpty(mFileId)) {
            mFTShortVodControllerView.showErrorView();
            return;
        }
        mFTShortVodControllerView.showLoading();
        // This call makes this view the manager's current owner, stopping any other view that was
        // playing.
        mVodPlayer = FTShortVideoManager.getVideoPlayer(mContext, this, isAdjustMode);
        mVodPlayer.setPlayerView(mTXCloudVideoView);
        mVodPlayer.setStartTime(0);
        // The listener is attached before the URL is loaded so the first events after startPlay
        // reach this overlay. Auto-play then begins playback as soon as the stream opens.
        mVodPlayer.setVodListener(mITXVodPlayListener);
        mVodPlayer.setAutoPlay(true);
        SuperPlayerModel model = new SuperPlayerModel();
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = mFileId;
        model.appId = mAppId;
        SuperPlayerModelWrapper modelWrapper = new SuperPlayerModelWrapper(model);
        SuperVodInfoLoaderV3 vodInfoLoaderV3 = new SuperVodInfoLoaderV3();
        vodInfoLoaderV3.getVodByFileId(modelWrapper, new SuperVodInfoLoaderV3.OnVodInfoLoadListener() {
            @Override
            public void onSuccess(SuperPlayerModelWrapper playModelWrapper) {
                // The load is asynchronous. If stopPlayer ran meanwhile, mVodPlayer is null and
                // the result is dropped.
                if (mVodPlayer == null) {
                    return;
                }
                int openCode = mVodPlayer.startPlay(obtainPlayUrl(playModelWrapper));
                // Any nonzero result from startPlay shows the error view instead of playing.
                if (openCode == 0) {
                    mCurrentPlayState = 1;
                } else {
                    mFTShortVodControllerView.showErrorView();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                mFTShortVodControllerView.showErrorView();
            }
        });
    }

    @Override
    public void stopPlayer() {
        // The listener is detached before stopping, so events from the shared player no longer
        // update this overlay once it is handed to another view.
        mCurrentPlayState = 2;
        mFTShortVodControllerView.showPreparedView();
        if (mVodPlayer != null) {
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(true); // true代表清除最后一帧画面
            mVodPlayer = null;
        }
    }

    /**
     * FTShortVod控制器
     */
    private FTShortVodControllerView.FTShortVodController mFTShortVodController = new FTShortVodControllerView.FTShortVodController() {
        @Override
        public float getDuration() {
            return mVodPlayer != null ? mVodPlayer.getDuration() : 0;
        }

        @Override
        public boolean isPlaying() {
            return mVodPlayer != null && mVodPlayer.isPlaying();
        }

        @Override
        public void pause() {
            if (mVodPlayer != null) {
                mVodPlayer.pause();
            }
        }

        @Override
        public void resume() {
            if (mVodPlayer != null) {
                mVodPlayer.resume();
            }
        }
    };

    /**
     * 视频播放监听
     */
    private ITXVodPlayListener mITXVodPlayListener = new ITXVodPlayListener() {
        //心跳上报
        @Override
        public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

        }

        //视频播放事件
        @Override
        public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
            if (event == 2003) { // 视频加载首帧
                mFTShortVodControllerView.showPlayView();
            } else if (event == 2005) { // 视频播放进度、视频总时长
                // Progress arrives in milliseconds and is shown in whole seconds, for example
                // 12500 ms becomes 12.
                int progress = bundle.getInt("EVT_PLAY_PROGRESS_MS");
                int duration = bundle.getInt("EVT_PLAY_DURATION_MS");
                mFTShortVodControllerView.updateVideoProgress(progress / 1000, duration / 1000);
            } else if (event == 2006) {
                // Records state 3 and calls resume on the player.
                mCurrentPlayState = 3;
                if (mVodPlayer != null) {
                    mVodPlayer.resume();
                }
            } else if (event == -2301 || event == -2305) {
                // These two codes stop the player and toast the event's message. They are excluded
                // from the generic negative branch below so the message appears only once.
                if (mVodPlayer != null) {
                    mVodPlayer.stopPlay(true);
                }
                String message = bundle.getString("EVT_MSG");
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            } else if (event == 2007) {
                mFTShortVodControllerView.showLoading();
            } else if (event == 2014) {
                mFTShortVodControllerView.hideLoading();
            }

            // Every other negative event also stops the player and shows its message.
            if (event < 0 && event != -2301 && event != -2305) {
                if (mVodPlayer != null) {
                    mVodPlayer.stopPlay(true);
                }
                String message = bundle.getString("EVT_MSG");
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        }
    };
}
