/*
 * Keeps one TXVodPlayer for the whole process, held weakly in a static field, and tracks which
 * player view currently uses it. Each request stops what the shared instance was playing, or
 * builds a new one if it was collected, then reconfigures cache, render mode and hardware
 * decoding. getVodPlayer pauses and resets the previous view before handing the player over, and
 * the scroll and scaling helpers act only on that current view.
 */
package com.tencent.liteav.demo.play.ftplayer;

import android.content.Context;
import android.graphics.Rect;
import android.os.Environment;

import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.v3.SuperPlayerModelWrapper;
import com.tencent.liteav.demo.play.v3.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.v3.SuperVodInfoLoaderV3;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

import java.lang.ref.WeakReference;

public class FtVodPlayerManger {
    static WeakReference<TXVodPlayer>   mPlayerWeakReference;
    private static FTSuperPlayerView mCurrentPlayerView;
    /**
     * Filled by onScrollChange; null until getVodPlayer first runs, and onScrollChange does
     * nothing while it is null.
     */
    private static Rect rect;


    static TXVodPlayer getAdVodPlayer(Context context) {
        TXVodPlayer player = getDefaultVodPlayer(context);
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        // Writes the render mode into the global config singleton, so other readers of that config
        // see full-fill mode after an ad player is requested.
        prefs.renderMode = TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN;
        TXVodPlayConfig config = new TXVodPlayConfig();
        // Cache files go under a txcache folder on external storage, capped at the configured item
        // count.
        config.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/txcache");
        config.setMaxCacheItems(prefs.maxCacheItem);
        player.setConfig(config);
        player.setRenderMode(prefs.renderMode);
        player.enableHardwareDecode(prefs.enableHWAcceleration);
        return player;
    }

    private static TXVodPlayer getDefault(Context context){
        TXVodPlayer player = new TXVodPlayer(context);
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        prefs.renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
        TXVodPlayConfig config = new TXVodPlayConfig();
        config.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/txcache");
        config.setMaxCacheItems(prefs.maxCacheItem);
        player.setConfig(config);
        player.setRenderMode(prefs.renderMode);
        player.enableHardwareDecode(prefs.enableHWAcceleration);
        return player;
    }

    static TXVodPlayer getDefaultVodPlayer(Context context) {
        TXVodPlayer player = null;
        // Reuse keeps a single instance: a live player is stopped before being returned, and a new
        // one replaces it only when none exists or it was collected.
        if (mPlayerWeakReference == null) {
            player = getDefault(context);
            mPlayerWeakReference =  new WeakReference<>(player);
        }else {
            player = mPlayerWeakReference.get();
            if (player == null) {
                player = getDefault(context);
                mPlayerWeakReference = new WeakReference<TXVodPlayer>(player);
            }else{
                player.stopPlay(false);
            }
        }
        return player;
    }

    public static void getPlayerModel(int appId,String fileId, final SuperVodInfoLoaderV3.OnVodInfoLoadListener listener){
        SuperPlayerModel model = new SuperPlayerModel();
        model.videoId = new SuperPlayerVideoId();
        model.appId = appId;
        model.videoId.fileId = fileId;
        SuperPlayerModelWrapper modelWrapper = new SuperPlayerModelWrapper(model);

        // The loader fetches the file's play info by app id and file id and reports back through
        // the listener.
        if(model.videoId != null){
            SuperVodInfoLoaderV3 superVideoInfoLoaderV3 = new SuperVodInfoLoaderV3();
            superVideoInfoLoaderV3.getVodByFileId(modelWrapper, listener);
        }
    }


    static TXVodPlayer getVideoPlayer(Context context) {
        TXVodPlayer player = getDefaultVodPlayer(context);
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        prefs.renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
        TXVodPlayConfig config = new TXVodPlayConfig();
        config.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/txcache");
        config.setMaxCacheItems(prefs.maxCacheItem);
        player.setConfig(config);
        player.setRenderMode(prefs.renderMode);
        player.enableHardwareDecode(prefs.enableHWAcceleration);
        return player;
    }

    public static TXVodPlayer getVodPlayer(FTSuperPlayerView superPlayer){
        // Pauses and resets the previous owner first, so only the new view drives the shared
        // player.
        stopCurrentVideo();
        rect = new Rect();
        mCurrentPlayerView = superPlayer;
        return getVideoPlayer(superPlayer.getContext());
    }

    public static FTSuperPlayerView getCurrentPlayerView() {
        return mCurrentPlayerView;
    }

    public static void onScrollChange() {
        if (mCurrentPlayerView != null && mCurrentPlayerView.isPlaying() && rect != null) {
            final boolean visible = mCurrentPlayerView.getGlobalVisibleRect(rect);
            // Pauses the current view once no part of it is on screen, which getGlobalVisibleRect
            // reports by returning false.
            if (!visible) mCurrentPlayerView.onPause();
        }
    }

    public static boolean scaledCurrentVideo(){
        boolean result = false;
        if(mCurrentPlayerView != null) {
            // Returns true and scales the view back only when its current video view is the
            // full-screen one; otherwise nothing changes.
            result = mCurrentPlayerView.mCurrentVideoView instanceof FTVideoFullView;
            if(result) mCurrentPlayerView.scaledScreen();
        }
        return result;
    }

    public static void stopCurrentVideo(){
        if(mCurrentPlayerView != null) {
            mCurrentPlayerView.onPause();
            // The reference is dropped so later scroll and scaling calls do nothing until a new
            // view takes the player.
            mCurrentPlayerView.resetPlayer();
            mCurrentPlayerView = null;
        }
    }
}
