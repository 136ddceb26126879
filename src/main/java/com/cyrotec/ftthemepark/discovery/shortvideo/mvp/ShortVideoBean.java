/*
 * Data holder for one short video. Only the like count and the liked flag have setters, and
 * getFormatLikeNumber turns the count into display text.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo.mvp;

import java.util.Locale;

/**
 * 一条趣味小视频：发布者、描述、封面、播放用的 fileId 和点赞情况
 */
public class ShortVideoBean {

    private int id;
    private String name;
    private String desc;
    private String publisher;
    private String coverUrl;
    private String fileId;
    private int likeNumber;
    private boolean like;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getFileId() {
        return fileId;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    /**
     * 一万以下直接显示，一万及以上以"w"为单位保留一位小数，如 12345 显示 1.2w
     */
    public String getFormatLikeNumber() {
        if (likeNumber < 10000) {
            return String.valueOf(likeNumber);
        }
        // Float division, then %.1f rounding: 15000 gives 1.5w and 99999 gives 10.0w. The default
        // locale picks the decimal separator, so some locales show a comma.
        return String.format(Locale.getDefault(), "%.1fw", likeNumber * 1.0f / 10000);
    }
}
