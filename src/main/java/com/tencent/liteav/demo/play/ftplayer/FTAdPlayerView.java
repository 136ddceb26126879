/*
 * Plays a video URL in a full-size TXCloudVideoView and reports end and error events to a
 * PlayerStateChangeListener. It also shows a mute toggle in the bottom-right corner. playWithUrl
 * and playWithModel stop any current playback, get the player if there is none, attach the render
 * view and start with autoplay. Muting sets the device's music stream volume, not the player's
 * volume. The stream volume read at construction is written back when playback ends, on
 * resetPlayer, and when unmuting.
 */
package com.tencent.liteav.demo.play.ftplayer;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.tencent.liteav.demo.play.R;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.utils.DensityUtil;
import com.tencent.liteav.demo.play.v3.SuperPlayerModelWrapper;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/** 封装的视频播放器View */
public class FTAdPlayerView extends FrameLayout {

    TXCloudVideoView  mTxCloudVideoView;// 视频渲染 View
    ImageView         mIvVoice;//音量静音开关
    private TXVodPlayer mVodPlayer; // 点播播放器
    private TXVodPlayConfig mVodPlayConfig;//vodPlayerConfig
    /**
     * True means muted. It matches the mute_icon set in initView, and it makes the first
     * playWithUrl zero the stream.
     */
    private boolean   mMute = true;
    private PlayerStateChangeListener  mPlayerStateChangeListener;
    private AudioManager mAudioManager;//音量控制
    /**
     * Read once in the constructor, so every restore returns to this value even if the volume
     * changed later.
     */
    private final int nowstreamVolume;//创建时获取的当前音量
    private final int mStreamMaxVolume;//获取的最大音量

    public FTAdPlayerView(@NonNull Context context) {
        this(context , null);
    }

    public FTAdPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        // The click listener made in initView uses mAudioManager, which is safe only because
        // clicks cannot arrive before the constructor returns.
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        nowstreamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        mStreamMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }


    private void initView(){
        mTxCloudVideoView = new TXCloudVideoView(getContext());
        FrameLayout.LayoutParams layoutParams = new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(mTxCloudVideoView, layoutParams);

        mIvVoice = new ImageView(getContext());
        mIvVoice.setImageResource(R.drawable.mute_icon);
        mIvVoice.setPadding(13,10,13,10);
        FrameLayout.LayoutParams layoutParams2 = new LayoutParams(
                DensityUtil.dip2px(getContext(),40),DensityUtil.dip2px(getContext(),22));
        layoutParams2.gravity = Gravity.RIGHT|Gravity.BOTTOM;
        // Added after the video view, so it is drawn on top of the video.
        addView(mIvVoice, layoutParams2);
        mIvVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mMute = !mMute;
                if (mMute) {
                    mIvVoice.setImageResource(R.drawable.mute_icon);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    mIvVoice.setImageResource(R.drawable.mute_un_icon);
                    // If the stream was silent at construction, unmuting to that value would stay
                    // silent, so half the maximum is used. For example, a maximum of 15 gives
                    // (int) 7.5 = 7.
                    int volume = nowstreamVolume == 0
                            ? (int) (mStreamMaxVolume * 0.5)
                            : nowstreamVolume;
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                }
            }
        });
    }

    private void initVodPlayer(Context context) {
        // The existing player is kept. Only release() clears it, and then the next play gets a
        // player again and registers the listener on it.
        if (mVodPlayer != null) return;
        mVodPlayer = FtVodPlayerManger.getAdVodPlayer(context);
        mVodPlayer.setVodListener(itxVodPlayListener);
    }


    ITXVodPlayListener itxVodPlayListener = new ITXVodPlayListener() {
        @Override
        public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
            if (event == 2013) {

            } else if (event == 2006) {
                //视频播放结束
                if (mPlayerStateChangeListener!=null){
                    mPlayerStateChangeListener.playEnd();
                }
                // Restores the construction-time volume when playback finishes, whatever the mute
                // state.
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, nowstreamVolume, 0);
            }

            // Negative event codes count as errors. This check sits outside the chain above, so it
            // runs for every event.
            if (event < 0) {
                if (mPlayerStateChangeListener!=null){
                    mPlayerStateChangeListener.playerError();
                }
            }
        }

        @Override
        public void onNetStatus(TXVodPlayer player, Bundle status) {

        }
    };


    private void pause() {
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
    }

    /**
     * 播放点播视频
     */
    private void playVodURL(String url) {
        if (mVodPlayer != null) {
            mVodPlayer.setAutoPlay(true);
            // With autoplay on, startPlay starts playback without a separate resume call.
            mVodPlayer.startPlay(url);
        }
    }

    /**
     * 停止播放
     */
    private void stopPlay() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
        }
    }

    /**
     * 在页面中调用
     */
    public void onPause() {
        pause();
    }

    public void playWithModel(SuperPlayerModel model) {
        SuperPlayerModelWrapper wrapper = new SuperPlayerModelWrapper(model);
        // Stops any previous stream before the player is reused for the new URL.
        stopPlay();
        initVodPlayer(getContext());
        // Only the url is read here. The title and quality name set by playWithUrl do not affect
        // playback.
        String videoURL = wrapper.requestModel.url;
        // A null or empty URL shows a toast and returns after the old stream was already stopped,
        // leaving the view idle.
        if (TextUtils.isEmpty(videoURL)) {
            Toast.makeText(getContext(), "播放视频失败，播放连接为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The view is attached on every call because the player may have just been obtained.
        mVodPlayer.setPlayerView(mTxCloudVideoView);
        playVodURL(videoURL);
    }

    /** url 播放 */
    public void playWithUrl(String title,String url){
        SuperPlayerModel model = new SuperPlayerModel();
        model.title = title;
        model.url = url;
        model.qualityName = "原画";
        playWithModel(model);
        // Runs after playWithModel even when it returned early for an empty URL, so the stream is
        // still zeroed while muted.
        if (mMute) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }
    }

    /** 释放播放器 */
    public void release(){
        if (mVodPlayer!=null){
            mVodPlayer.stopPlay(false);
        }
        // Set to null so that initVodPlayer gets a new player on the next play.
        mVodPlayer = null;
    }

    /** 退出播放 */
    public void resetPlayer() {
        stopPlay();
        // Restores the construction-time volume whatever mMute is. mMute and the icon keep their
        // current state.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, nowstreamVolume, 0);
    }


    /**  播放器状态改变监听 **/
    public interface PlayerStateChangeListener{
        //播放结束
        void playEnd();
        //播放出错
        void playerError();
    }

    public void setPlayerStateChangeListener(PlayerStateChangeListener playerStateChangeListener) {
        // May be null. The event callbacks check for null before calling it.
        mPlayerStateChangeListener = playerStateChangeListener;
    }
}
