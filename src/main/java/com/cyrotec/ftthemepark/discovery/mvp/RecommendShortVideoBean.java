/*
 * Holds the single top short video: cover URL, duration text, id, name and file id.
 * RecommendPresenter.loadShortVideo casts the whole payload to this type and hands it to the view,
 * or passes null on error.
 */
package com.cyrotec.ftthemepark.discovery.mvp;

public class RecommendShortVideoBean {

    private String coverUrl;
    /**
     * Duration is kept as text, not a number, so no arithmetic can be done on it here.
     */
    private String videoDuration;
    private int id;
    private String name;
    private String fileId;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
