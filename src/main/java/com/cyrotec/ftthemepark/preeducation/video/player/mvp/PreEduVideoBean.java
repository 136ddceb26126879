/*
 * One album video with id, name, cover and the fileId used for playback, exposed through getters
 * only.
 */
package com.cyrotec.ftthemepark.preeducation.video.player.mvp;

/**
 * 专辑里的一个视频：封面、名字和播放用的 fileId
 */
public class PreEduVideoBean {

    private int id;
    private String name;
    private String coverUrl;
    private String fileId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getFileId() {
        return fileId;
    }
}
