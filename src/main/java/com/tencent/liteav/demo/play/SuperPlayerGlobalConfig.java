/*
 * Process-wide player settings kept in one eagerly created instance whose public fields callers
 * change directly. SuperPlayerView reads renderMode each time it creates a player.
 */
package com.tencent.liteav.demo.play;

import com.tencent.rtmp.TXLiveConstants;

/**
 * 播放器的全局设置：渲染模式、缓存个数、硬件解码
 */
public class SuperPlayerGlobalConfig {

    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    public int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
    public int maxCacheItem = 5;
    public boolean enableHWAcceleration = true;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }
}
