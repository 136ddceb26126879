/*
 * Mutable holder whose fileId, when non-empty, makes playWithModel look up streams.
 */
package com.tencent.liteav.demo.play.v3;

/**
 * 云点播视频的 fileId
 */
public class SuperPlayerVideoId {
    public String fileId;
}
