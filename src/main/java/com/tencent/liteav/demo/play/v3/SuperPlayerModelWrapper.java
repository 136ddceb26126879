/*
 * Carries one playback request through the fileId lookup. The loader reads appId and fileId from
 * requestModel and sets playInfoResponseParser before success, and SuperPlayerView compares
 * wrapper identity to spot stale answers.
 */
package com.tencent.liteav.demo.play.v3;

import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.utils.PlayInfoResponseParser;

/**
 * 一次播放请求：请求的参数，以及按 fileId 查到的播放信息
 */
public class SuperPlayerModelWrapper {

    public SuperPlayerModel requestModel;
    public PlayInfoResponseParser playInfoResponseParser;
    /**
     * 1：点播
     */
    public int currentPlayingType = 1;

    public SuperPlayerModelWrapper(SuperPlayerModel model) {
        requestModel = model;
    }
}
