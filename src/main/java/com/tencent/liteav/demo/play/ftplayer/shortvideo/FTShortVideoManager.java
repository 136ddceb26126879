/*
 * Hands out one shared TXVodPlayer, held through a weak reference, and tracks which
 * FTVodPlayerIView currently owns it. Starting playback in a new view first stops whatever the
 * previous owner was playing. getVideoPlayer(context, view, mode) stops the old owner, records the
 * new one, then reuses or recreates the player and reapplies cache, render and decoding settings.
 * pauseVideo, resumeVideo and stopVideo forward to the current owner and do nothing when there is
 * none.
 */
package com.tencent.liteav.demo.play.ftplayer.shortvideo;

import android.content.Context;
import android.os.Environment;

import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

import java.lang.ref.WeakReference;

public class FTShortVideoManager {
    /**
     * Weak so the player can be collected once no view holds it; getDefaultVodPlayer then builds a
     * fresh one.
     */
    private static WeakReference<TXVodPlayer> mPlayerWeakReference;
    /**
     * Only one view owns the shared player at a time; stopVideo clears this field.
     */
    private static FTVodPlayerIView mCurrentPlayerView;

    /**
     * Reuses the cached player if it is still alive, after stopping it with its last frame cleared
     * so the new caller starts blank. Otherwise it creates a player on the given context and
     * caches it.
     */
    private static TXVodPlayer getDefaultVodPlayer(Context context) {
        TXVodPlayer vodPlayer;
        if (null == mPlayerWeakReference) {
            vodPlayer = new TXVodPlayer(context);
            mPlayerWeakReference = new WeakReference<>(vodPlayer);
        } else {
            vodPlayer = mPlayerWeakReference.get();
            if (vodPlayer == null) {
                vodPlayer = new TXVodPlayer(context);
                mPlayerWeakReference = new WeakReference<>(vodPlayer);
            } else {
                vodPlayer.stopPlay(true);
            }
        }
        return vodPlayer;
    }

    public static TXVodPlayer getVideoPlayer(Context context, FTVodPlayerIView playerIView, boolean isAdjustRenderMode) {
        // The old owner must be stopped before it is replaced, because its stopPlayer detaches its
        // listener from the shared player and drops its own reference to it.
        stopVideo();
        mCurrentPlayerView = playerIView;
        return getVideoPlayer(context, isAdjustRenderMode);
    }

    public static void pauseVideo() {
        if (mCurrentPlayerView != null) {
            mCurrentPlayerView.pausePlayer();
        }
    }

    public static void resumeVideo() {
        if (mCurrentPlayerView != null) {
            mCurrentPlayerView.resumePlayer();
        }
    }

    public static void stopVideo() {
        if (mCurrentPlayerView != null) {
            mCurrentPlayerView.stopPlayer();
            mCurrentPlayerView = null;
        }
    }

    /**
     * Settings are reapplied on every call because the player may be a reused instance configured
     * for an earlier view. The cache sits in txcache under external storage and is capped at the
     * global maxCacheItem. Adjust mode selects RENDER_MODE_ADJUST_RESOLUTION; otherwise the player
     * uses full-fill-screen.
     */
    public static TXVodPlayer getVideoPlayer(Context context, boolean isAdjustRenderMode) {
        TXVodPlayer vodPlayer = getDefaultVodPlayer(context);
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();

        TXVodPlayConfig playConfig = new TXVodPlayConfig();
        playConfig.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/txcache");
        playConfig.setMaxCacheItems(prefs.maxCacheItem);

        vodPlayer.setConfig(playConfig);
        vodPlayer.setRenderMode(isAdjustRenderMode ? TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION : TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        vodPlayer.enableHardwareDecode(prefs.enableHWAcceleration);
        return vodPlayer;
    }
}
