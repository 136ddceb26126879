/*
 * Holds one saved playback position for a video group: the item that was playing and how far it
 * got. VideoRecordPresenter keeps these in a map keyed by group id and stores the map as Gson
 * JSON, so these field names become the JSON keys.
 */
package com.cyrotec.ftthemepark.preeducation.video.player.mvp;

/**
 * 视频播放进度记录，需要持久化
 */

public class VideoRecordBean {
    // 组的id
    int groudId;

    // 播放到的子项目id
    int itemId;

    // 播放进度
    float playProgress;

    public VideoRecordBean() {
    }

    public int getGroudId() {
        return groudId;
    }

    public int getItemId() {
        return itemId;
    }

    public float getPlayProgress() {
        return playProgress;
    }

    public void setGroudId(int groudId) {
        this.groudId = groudId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setPlayProgress(float playProgress) {
        this.playProgress = playProgress;
    }

    public VideoRecordBean(int groudId, int itemId, float playProgress) {
        this.groudId = groudId;
        this.itemId = itemId;
        this.playProgress = playProgress;
    }
}
