/*
 * One announcement in a list: its id, title, time text, summary and a flag for whether it has been
 * viewed.
 */
package com.cyrotec.ftthemepark.annoucement.list.mvp;

/**
 * 公告列表项
 */

public class AnnouceListItemBean {

    private int id;
    private String title;
    private String announcementTime;
    private String synopsis;
    //是否已查看
    private boolean viewed;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAnnouncementTime() {
        return announcementTime;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public boolean isViewed() {
        return viewed;
    }

    /**
     * The only setter, so the viewed flag can change after loading while the other fields stay as
     * they were loaded.
     */
    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }
}
