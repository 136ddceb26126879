/*
 * Hands out player views keyed by video URL or by a code, reusing a view while it is still
 * reachable and creating and starting a new one otherwise. Views are held through weak references,
 * so the map never keeps a view alive by itself. Every created view gets the shared listener,
 * which keeps a single view playing: when one resumes, the previously resumed one is paused.
 */
package com.tencent.liteav.demo.play.ftplayer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class FtPlayerListManager {

    /**
     * Created lazily on the first lookup; keys are video URLs or caller-given codes, and values
     * may already have been cleared by the garbage collector.
     */
    private Map<String, WeakReference<FTSuperPlayerView>> mCtrlMap;
    private FTSuperPlayerView mCurrentPlayingPlayer;
    /**
     * Zero means unset; the file-id lookups refuse to run until a non-zero id is given through the
     * constructor.
     */
    private int               mAppId;

    public FtPlayerListManager() {
    }

    public FtPlayerListManager(int appid) {
        mAppId = appid;
    }

    private FTSuperPlayerView createFtplayer(Context context, String videoURL) {

        FTSuperPlayerView playerController = new FTSuperPlayerView(context);
        playerController.playWithUrl("", videoURL);
        playerController.setSerialCtrlStateListenner(mSerialCtrlStateListenner);
        return playerController;
    }

    private FTSuperPlayerView createFtplayerByFileId(Context context, String fileId) {
        FTSuperPlayerView playerController = new FTSuperPlayerView(context);
        playerController.playWithFileId(mAppId, fileId);
        playerController.setSerialCtrlStateListenner(mSerialCtrlStateListenner);
        return playerController;
    }

    /**
     * Shared by every view this manager creates, and the only place the current player is
     * switched.
     */
    FTSuperPlayerView.SerialCtrlStateListener mSerialCtrlStateListenner = new FTSuperPlayerView.SerialCtrlStateListener() {
        @Override
        public void onPlayResumed(FTSuperPlayerView player) {
            // Resuming the same view again does not pause it; any other previously resumed view is
            // paused first.
            if (mCurrentPlayingPlayer != null && mCurrentPlayingPlayer != player) {
                mCurrentPlayingPlayer.onPause();
            }
            mCurrentPlayingPlayer = player;
        }

        @Override
        public void onPlayFinished(FTSuperPlayerView player) {

        }
    };

    public FTSuperPlayerView getFtSuperPlayerView(Context context, String VideoUrl) {

        FTSuperPlayerView playerController;
        if (mCtrlMap == null) {
            mCtrlMap = new HashMap<>();
            playerController = createFtplayer(context, VideoUrl);
            mCtrlMap.put(VideoUrl, new WeakReference<>(playerController));
        } else {
            // A missing entry and a cleared reference are both handled by creating a new view and
            // overwriting the entry.
            WeakReference<FTSuperPlayerView> playerControllerWeakReference = mCtrlMap.get(VideoUrl);
            if (playerControllerWeakReference == null) {
                playerController = createFtplayer(context, VideoUrl);
                mCtrlMap.put(VideoUrl, new WeakReference<>(playerController));
            } else {
                playerController = playerControllerWeakReference.get();
                if (playerController == null) {
                    playerController = createFtplayer(context, VideoUrl);
                    mCtrlMap.put(VideoUrl, new WeakReference<>(playerController));
                }
            }
        }

        return playerController;
    }

    public FTSuperPlayerView getFtSuperPlayerViewByFileId(Context context, String fileId, String code) {
        // Checked before any lookup, so a manager built with the no-argument constructor throws
        // here on every call.
        if (mAppId == 0) {
            throw new IllegalArgumentException("appid not set yet");
        }

        FTSuperPlayerView playerController;
        if (mCtrlMap == null) {
            mCtrlMap = new HashMap<>();
            playerController = createFtplayerByFileId(context, fileId);
            mCtrlMap.put(code, new WeakReference<>(playerController));
        } else {
            // The cache key is code, not fileId, so two codes for the same file give two separate
            // views.
            WeakReference<FTSuperPlayerView> playerControllerWeakReference = mCtrlMap.get(code);
            if (playerControllerWeakReference == null) {
                playerController = createFtplayerByFileId(context, fileId);
                mCtrlMap.put(code, new WeakReference<>(playerController));
            } else {
                playerController = playerControllerWeakReference.get();
                if (playerController == null) {
                    playerController = createFtplayerByFileId(context, fileId);
                    mCtrlMap.put(code, new WeakReference<>(playerController));
                }
            }
        }

        return playerController;
    }

    /**
     * 视频code默认和视频的唯一标识一样
     */
    public FTSuperPlayerView getFtSuperPlayerViewByFileId(Context context, String fileId) {
        return getFtSuperPlayerViewByFileId(context, fileId, fileId);
    }

    public void release() {
        if (mCtrlMap == null) return;
        for (String url : mCtrlMap.keySet()) {
            // Entries whose view was already collected are skipped; the map is cleared afterwards
            // so later lookups create fresh views.
            FTSuperPlayerView playerController = mCtrlMap.get(url).get();
            if (playerController != null) {
                playerController.release();
            }
        }
        mCtrlMap.clear();
    }
}
