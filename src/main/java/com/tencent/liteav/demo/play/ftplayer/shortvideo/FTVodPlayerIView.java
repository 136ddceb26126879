/*
 * Callbacks FTShortVideoManager uses to pause, resume or stop the view currently holding the
 * shared player.
 */
package com.tencent.liteav.demo.play.ftplayer.shortvideo;

public interface FTVodPlayerIView {
    /**
     * 暂停视频
     */
    void pausePlayer();

    /**
     * 恢复视频
     */
    void resumePlayer();

    /**
     * 关闭视频
     */
    void stopPlayer();
}
