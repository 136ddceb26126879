/*
 * Mutable parameters for one playback. SuperPlayerView.playWithModel reads url first and falls
 * back to videoId.fileId, while the lookup also sends appId. Nested entries pair a stream address
 * with its quality label.
 */
package com.tencent.liteav.demo.play;

import com.tencent.liteav.demo.play.v3.SuperPlayerVideoId;

import java.util.List;

/**
 * 播放参数：直接播放的 url，或云点播的 appId + fileId
 */
public class SuperPlayerModel {

    public int appId;
    public String url;
    public String title;
    public String qualityName;
    public SuperPlayerVideoId videoId;
    public List<SuperPlayerURL> multiURLs;

    /**
     * 多码率中的一路：地址和清晰度名称
     */
    public static class SuperPlayerURL {
        public String url;
        public String qualityName;

        public SuperPlayerURL(String url, String qualityName) {
            this.url = url;
            this.qualityName = qualityName;
        }
    }
}
