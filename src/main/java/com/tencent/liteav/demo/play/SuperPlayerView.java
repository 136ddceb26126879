/*
 * Frame layout that stacks, in drawing order, the cloud video surface, a bottom control bar, a
 * right-hand album and share panel, and a centred volume indicator, and drives one TXVodPlayer at
 * a time. playWithModel first tears down any current player, then either starts the url at once or
 * asks SuperVodInfoLoaderV3 for the file's streams and plays the first that has a url. playState,
 * playEnded and pendingRequest are shared by the play button, the player's event callback and the
 * loader's main-thread callbacks, and loader answers for older requests are dropped by comparing
 * them with pendingRequest. requestPlayMode swaps the layout size between the saved window size
 * and MATCH_PARENT.
 */
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.play.bean.ShareItemBean;
import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;
import com.tencent.liteav.demo.play.v3.SuperPlayerModelWrapper;
import com.tencent.liteav.demo.play.v3.SuperVodInfoLoaderV3;
import com.tencent.liteav.demo.play.view.FtShareView;
import com.tencent.liteav.demo.play.view.FtTCVAlbumContentView;
import com.tencent.liteav.demo.play.view.OnItemClickListener;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * 播放器 View：播放 url 或云点播 fileId，窗口/全屏两种模式，全屏时显示选集和分享面板
 */
public class SuperPlayerView extends FrameLayout implements ITXVodPlayListener {

    /**
     * 播放缓存所在的目录
     */
    public static final String TECENT_VIDEO_PATH = Environment.getExternalStorageDirectory().getPath() + "/txcache";

    /**
     * 播放模式：1 窗口，2 全屏，3 悬浮窗
     */
    public static final int PLAYMODE_WINDOW = 1;
    public static final int PLAYMODE_FULLSCREEN = 2;

    /**
     * 播放状态：1 播放中，2 暂停或未播放
     */
    public static final int PLAYSTATE_PLAYING = 1;
    public static final int PLAYSTATE_PAUSE = 2;

    private final TXCloudVideoView videoView;
    private final ImageView playButton;
    private final TextView fullScreenButton;
    private final LinearLayout fullScreenPanel;
    private final FtTCVAlbumContentView albumView;
    private final FtShareView shareView;
    private final TCVolumeBrightnessProgressLayout volumeLayout;

    /**
     * Null until startPlay and again after stopPlayer. Each playback gets a new player instance
     * rather than reusing the old one.
     */
    private TXVodPlayer vodPlayer;
    private int playMode = PLAYMODE_WINDOW;
    private int playState = PLAYSTATE_PAUSE;
    /**
     * Window-mode width and height copied from the layout params when entering fullscreen and
     * written back on leaving it, so they may hold MATCH_PARENT or WRAP_CONTENT constants rather
     * than pixels.
     */
    private int windowWidth;
    private int windowHeight;
    private PlayStateChangeListener playStateChangeListener;
    private OnSuperPlayerViewCallback playerViewCallback;
    /**
     * Identity of the fileId lookup in flight. stopPlayer clears it, so a late loader callback for
     * an older request no longer matches and is ignored.
     */
    private SuperPlayerModelWrapper pendingRequest;
    /**
     * Set when onPlayEvent receives event 2006, so the next play-button tap seeks to 0 and resumes
     * instead of only resuming. Cleared by that replay and by stopPlayer.
     */
    private boolean playEnded;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new TXCloudVideoView(context);
        // Added first so every later child draws above the video surface.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout controlBar = new LinearLayout(context);
        controlBar.setGravity(Gravity.CENTER_VERTICAL);
        playButton = new ImageView(context);
        playButton.setImageResource(R.drawable.ft_player_start_bottom);
        // The icon on this button is rewritten by updatePlayState whenever playState changes.
        playButton.setOnClickListener(v -> togglePlay());
        controlBar.addView(playButton);
        fullScreenButton = new TextView(context);
        fullScreenButton.setTextColor(Color.WHITE);
        fullScreenButton.setPadding(24, 16, 24, 16);
        fullScreenButton.setText("全屏");
        // Flips between the two modes; requestPlayMode also rewrites this button's label.
        fullScreenButton.setOnClickListener(v -> requestPlayMode(playMode == PLAYMODE_FULLSCREEN ? PLAYMODE_WINDOW : PLAYMODE_FULLSCREEN));
        controlBar.addView(fullScreenButton);
        addView(controlBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));

        fullScreenPanel = new LinearLayout(context);
        fullScreenPanel.setOrientation(LinearLayout.VERTICAL);
        // Stays hidden until requestPlayMode enters fullscreen.
        fullScreenPanel.setVisibility(GONE);
        albumView = new FtTCVAlbumContentView(context);
        fullScreenPanel.addView(albumView);
        shareView = new FtShareView(context);
        fullScreenPanel.addView(shareView);
        addView(fullScreenPanel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        volumeLayout = new TCVolumeBrightnessProgressLayout(context);
        addView(volumeLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * 有 url 直接播放；否则按 fileId 查到播放地址后播放
     */
    public void playWithModel(SuperPlayerModel model) {
        // Runs before either branch so an earlier player, a pending lookup or the ended flag never
        // carry over into the new request. It also shows the start icon until playback begins.
        stopPlayer();
        // TextUtils.isEmpty treats null and "" alike, so an empty url falls through to the fileId
        // branch.
        if (!TextUtils.isEmpty(model.url)) {
            startPlay(model.url);
        } else if (model.videoId != null && !TextUtils.isEmpty(model.videoId.fileId)) {
            // A new wrapper per call serves as this request's identity; the loader fills in its
            // parser before onSuccess.
            final SuperPlayerModelWrapper requested = new SuperPlayerModelWrapper(model);
            pendingRequest = requested;
            new SuperVodInfoLoaderV3().getVodByFileId(requested, new SuperVodInfoLoaderV3.OnVodInfoLoadListener() {
                @Override
                public void onSuccess(SuperPlayerModelWrapper modelWrapper) {
                    // Reference comparison: if playWithModel or resetPlayer ran after this lookup
                    // began, pendingRequest no longer matches and the answer is dropped.
                    if (requested != pendingRequest) {
                        return;
                    }
                    String url = null;
                    // Takes the first stream in response order with a non-empty url. For example,
                    // with streams [SD without url, HD with url], HD is played.
                    for (TCPlayInfoStream stream : modelWrapper.playInfoResponseParser.getStreamList()) {
                        if (!TextUtils.isEmpty(stream.getUrl())) {
                            url = stream.getUrl();
                            break;
                        }
                    }
                    // No stream had a url, which includes an empty transcode list.
                    if (url == null) {
                        onPlayError();
                    } else {
                        startPlay(url);
                    }
                }

                @Override
                public void onFail(int code, String reason) {
                    // A failure for an older request is dropped the same way, so it cannot report
                    // an error over newer playback.
                    if (requested != pendingRequest) {
                        return;
                    }
                    onPlayError();
                }
            });
        } else {
            // Neither a url nor a fileId was given.
            onPlayError();
        }
    }

    private void startPlay(String url) {
        // Each start creates a new player bound to videoView. playWithModel calls stopPlayer
        // first, so the previous player has already been released.
        vodPlayer = new TXVodPlayer(getContext());
        vodPlayer.setPlayerView(videoView);
        vodPlayer.setRenderMode(SuperPlayerGlobalConfig.getInstance().renderMode);
        // Routes player events to onPlayEvent. stopPlayer detaches this before stopping, so events
        // from a discarded player are not handled.
        vodPlayer.setVodListener(this);
        vodPlayer.setAutoPlay(true);
        // A return of 0 is taken as started; any other value goes to onPlayError.
        if (vodPlayer.startPlay(url) == 0) {
            updatePlayState(PLAYSTATE_PLAYING);
        } else {
            onPlayError();
        }
    }

    private void stopPlayer() {
        // Clearing the pending request first makes any outstanding lookup callback stale.
        pendingRequest = null;
        playEnded = false;
        if (vodPlayer != null) {
            // The listener is removed before stopPlay so that stopping produces no onPlayEvent
            // calls here.
            vodPlayer.setVodListener(null);
            vodPlayer.stopPlay(true);
            vodPlayer = null;
        }
        updatePlayState(PLAYSTATE_PAUSE);
    }

    private void onPlayError() {
        // Shows the start icon and notifies the listener. The player itself, if any, is left as it
        // is, and playEnded is unchanged.
        updatePlayState(PLAYSTATE_PAUSE);
        if (playStateChangeListener != null) {
            playStateChangeListener.playerError();
        }
    }

    /**
     * Every change of playState goes through here, keeping the icon in step: the pause icon while
     * playing, the start icon otherwise.
     */
    private void updatePlayState(int state) {
        playState = state;
        playButton.setImageResource(state == PLAYSTATE_PLAYING ? R.drawable.ft_player_pause_bottom : R.drawable.ft_player_start_bottom);
    }

    /**
     * 播放按钮：播放中则暂停，暂停则继续，播放完则重播
     */
    private void togglePlay() {
        // With no player yet, for example while a lookup is pending or after it failed or a reset,
        // the tap is ignored.
        if (vodPlayer == null) {
            return;
        }
        if (playState == PLAYSTATE_PLAYING) {
            vodPlayer.pause();
            updatePlayState(PLAYSTATE_PAUSE);
            if (playStateChangeListener != null) {
                playStateChangeListener.pause();
            }
        } else if (playEnded) {
            playEnded = false;
            // Seeking to 0 before resume restarts from the beginning; the listener then gets
            // replay rather than resume.
            vodPlayer.seek(0);
            vodPlayer.resume();
            updatePlayState(PLAYSTATE_PLAYING);
            if (playStateChangeListener != null) {
                playStateChangeListener.replay();
            }
        } else {
            vodPlayer.resume();
            updatePlayState(PLAYSTATE_PLAYING);
            if (playStateChangeListener != null) {
                playStateChangeListener.resume();
            }
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // With no listener set, every event is ignored here, including event 2006 and error
        // events, which otherwise update playState and playEnded.
        if (playStateChangeListener == null) {
            return;
        }
        if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            playStateChangeListener.prepared();
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            playStateChangeListener.playBegin();
        } else if (event == 2006) {
            updatePlayState(PLAYSTATE_PAUSE);
            playEnded = true;
            playStateChangeListener.stopPlay();
        } else if (event < 0) {
            onPlayError();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    /**
     * Position in seconds; does nothing while there is no player.
     */
    public void seekTo(float seconds) {
        if (vodPlayer != null) {
            vodPlayer.seek(seconds);
        }
    }

    /**
     * 当前播放到的秒数
     */
    public float getPlayProgress() {
        // Returns 0 while there is no player.
        return vodPlayer == null ? 0 : vodPlayer.getCurrentPlaybackTime();
    }

    public int getPlayState() {
        return playState;
    }

    public int getPlayMode() {
        return playMode;
    }

    /**
     * 全屏时铺满父布局并显示选集和分享面板，回到窗口时恢复原来的大小
     */
    public void requestPlayMode(int mode) {
        // Ignores a request for the current mode and any value other than the two constants; for
        // example, 3 is rejected.
        if (mode == playMode || (mode != PLAYMODE_WINDOW && mode != PLAYMODE_FULLSCREEN)) {
            return;
        }
        // Precondition: the view must already have layout params, as it does once it is added to a
        // parent.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (mode == PLAYMODE_FULLSCREEN) {
            // The size is saved only on entering fullscreen. For example, a 1080x608 window is
            // stored, replaced by MATCH_PARENT on both axes, and restored on exit.
            windowWidth = params.width;
            windowHeight = params.height;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.width = windowWidth;
            params.height = windowHeight;
        }
        // Setting the params again is what makes the parent lay out the new size.
        setLayoutParams(params);
        playMode = mode;
        fullScreenPanel.setVisibility(mode == PLAYMODE_FULLSCREEN ? VISIBLE : GONE);
        fullScreenButton.setText(mode == PLAYMODE_FULLSCREEN ? "退出全屏" : "全屏");
        // The callback runs after the size, panel and label have changed, so it sees the new mode
        // through getPlayMode.
        if (playerViewCallback != null) {
            if (mode == PLAYMODE_FULLSCREEN) {
                playerViewCallback.onStartFullScreenPlay();
            } else {
                playerViewCallback.onStopFullScreenPlay();
            }
        }
    }

    /**
     * 页面不可见时暂停播放，播放状态不变，onResume 时据此继续
     */
    public void onPause() {
        // togglePlay is not involved here, so the listener hears nothing and the icon keeps
        // showing the playing state.
        if (vodPlayer != null) {
            vodPlayer.pause();
        }
    }

    public void onResume() {
        // Resumes only if playback was active before onPause; a video the user paused, or one that
        // ended, stays paused.
        if (vodPlayer != null && playState == PLAYSTATE_PLAYING) {
            vodPlayer.resume();
        }
    }

    public void release() {
        // Stops playback but keeps vodPlayer, its listener and playState; resetPlayer clears all
        // three.
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
        }
    }

    public void resetPlayer() {
        stopPlayer();
    }

    /**
     * 显示当前音量（0~1）
     */
    public void voicePercent(float percent) {
        // The input is scaled from 0..1 to 0..100 and the cast truncates; for example, 0.378
        // becomes 37.
        volumeLayout.setImageResource(R.drawable.ic_volume_max);
        volumeLayout.setProgress((int) (percent * 100));
        volumeLayout.show();
    }

    public void setAlbumContent(List<String> names) {
        albumView.resetData(names);
    }

    public void setPlayIndex(int index) {
        albumView.setPlayIndex(index);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        albumView.setOnItemClickListener(listener);
    }

    public void setShareItems(List<ShareItemBean> items) {
        shareView.setShareItems(items);
    }

    public void setOnShareItemClickListener(OnItemClickListener listener) {
        shareView.setItemClickListtenr(listener);
    }

    public void setPlayStateChangeListener(PlayStateChangeListener listener) {
        // May be null; each use in this class checks for null first.
        playStateChangeListener = listener;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        playerViewCallback = callback;
    }

    /**
     * 播放状态变化
     */
    public interface PlayStateChangeListener {
        void prepared();

        void playBegin();

        void playerError();

        void pause();

        void resume();

        void stopPlay();

        void replay();
    }

    /**
     * 播放模式变化和按钮点击
     */
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onClickFloatCloseBtn();
    }
}
