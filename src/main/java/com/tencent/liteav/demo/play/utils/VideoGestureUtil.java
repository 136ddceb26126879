/*
 * Turns one drag on the player into a single adjustment. reset, called at touch down, records
 * width, progress, volume and brightness. check, on each move, fixes the mode once from the first
 * movement and applies the change relative to those recorded values. Volume and brightness are
 * written straight to the AudioManager and the Activity window, while progress is only computed
 * and reported through the listener.
 */
package com.tencent.liteav.demo.play.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

/**
 * 全屏手势：横向滑动调进度（0~100），左半屏上下滑调亮度，右半屏上下滑调音量
 */
public class VideoGestureUtil {

    /**
     * scrollMode is NONE from reset until the first check chooses a mode.
     */
    private static final int NONE = 0, VOLUME = 1, BRIGHTNESS = 2, VIDEO_PROGRESS = 3;

    private final AudioManager audioManager;
    private final Window window;
    private VideoGestureListener listener;
    private int scrollMode = NONE;
    private int videoWidth;
    private int downProgress;
    private int videoProgress;
    private int downVolume;
    private float downBrightness;

    public VideoGestureUtil(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        Activity activity = SuperPlayerUtil.scanForActivity(context);
        // Without an Activity there is no window, so brightness changes only reach the listener.
        window = activity == null ? null : activity.getWindow();
    }

    public void setVideoGestureListener(VideoGestureListener listener) {
        this.listener = listener;
    }

    /**
     * 手指按下时记下宽度、进度、音量和亮度
     */
    public void reset(int width, int progress) {
        scrollMode = NONE;
        videoWidth = width;
        downProgress = progress;
        videoProgress = progress;
        downVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // screenBrightness is negative when the window follows the system setting; that case, or
        // no window, starts from 0.5.
        downBrightness = window == null ? 0.5f : window.getAttributes().screenBrightness;
        if (downBrightness < 0) {
            downBrightness = 0.5f;
        }
    }

    public void check(int height, MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        // dx grows rightward and dy grows upward, since screen y increases downward.
        float dx = moveEvent.getX() - downEvent.getX();
        float dy = downEvent.getY() - moveEvent.getY();
        if (scrollMode == NONE) {
            // The mode is fixed on the first call after reset. A tie, |dx| equal to |dy|, goes to
            // brightness or volume.
            if (Math.abs(dx) > Math.abs(dy)) {
                scrollMode = VIDEO_PROGRESS;
            } else {
                // The side is chosen by the touch-down x against half the recorded width.
                scrollMode = downEvent.getX() < videoWidth / 2f ? BRIGHTNESS : VOLUME;
            }
        }
        // The mode is still chosen even when nothing can be applied.
        if (listener == null || height <= 0 || videoWidth <= 0) {
            return;
        }
        if (scrollMode == VIDEO_PROGRESS) {
            // A full-width drag moves 100 units; for example, width 1000, dx 250 and starting
            // progress 40 give 65. The result is not clamped.
            videoProgress = downProgress + (int) (dx * 100 / videoWidth);
            listener.onSeekGesture(videoProgress);
        } else if (scrollMode == VOLUME) {
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // For example, height 800, max 15 and dy 200 give +3 (3.75 truncated) over the
            // starting volume, then the value is clamped to 0..max.
            int volume = Math.max(0, Math.min(max, downVolume + (int) (dy * max / height)));
            // Flags 0 sets the volume without showing the system volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            // Reported as a 0..100 percentage of the stream maximum.
            listener.onVolumeGesture(volume * 100f / max);
        } else {
            // A full-height drag changes brightness by 1.0, clamped to 0.01..1.
            float brightness = Math.max(0.01f, Math.min(1f, downBrightness + dy / height));
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.screenBrightness = brightness;
                window.setAttributes(params);
            }
            listener.onBrightnessGesture(brightness);
        }
    }

    public boolean isVideoProgressModel() {
        return scrollMode == VIDEO_PROGRESS;
    }

    public int getVideoProgress() {
        return videoProgress;
    }

    public interface VideoGestureListener {
        void onVolumeGesture(float volumeProgress);

        void onSeekGesture(int videoProgress);

        void onBrightnessGesture(float newBrightness);
    }
}
