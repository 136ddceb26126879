/*
 * Data holder for what a shared short video shows: id, title, description, icon address and link.
 * url has only a getter, so no code in this class can set it.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo.mvp;

/**
 * 小视频的分享内容
 */
public class ShortVideoShareBean {

    private int id;
    private String title;
    private String description;
    private String iconUrl;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUrl() {
        return url;
    }
}
