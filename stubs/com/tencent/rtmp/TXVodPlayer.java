/*
 * Stand-in for the LiteAV player SDK's TXVodPlayer (native decoder). Nothing is fetched or
 * decoded here: the player keeps its state (the URL, playing or paused, the position it was
 * asked to start at or seek to) and reports, on the main thread, that a started URL is prepared
 * and, with auto-play, that playback began and its first frame is up (nothing is drawn). The
 * duration stays unknown (0), and no progress or end is reported.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private String url;
    private boolean playing;
    private float position;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public boolean enableHardwareDecode(boolean enable) {
        return enable;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setStartTime(float seconds) {
        position = seconds;
    }

    public void setBitrateIndex(int index) {
    }

    /** 0 when the URL was taken, -1 for an empty one. */
    public int startPlay(String playUrl) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        playing = autoPlay;
        final String started = playUrl;
        handler.post(() -> {
            if (!started.equals(url)) {
                return;
            }
            report(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
            if (playing) {
                report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
                report(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME);
            }
        });
        return 0;
    }

    private void report(int event) {
        if (listener != null) {
            listener.onPlayEvent(this, event, new Bundle());
        }
    }

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        playing = false;
        position = 0;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url != null) {
            playing = true;
        }
    }

    public void seek(float seconds) {
        position = seconds;
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getDuration() {
        return 0;
    }

    public float getCurrentPlaybackTime() {
        return position;
    }
}
