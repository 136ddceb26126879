/*
 * Bundles an id, a view count, a love count and a position as plain int fields behind getters and
 * setters. Each defaults to 0 and none is range-checked, so a negative or stale position passes
 * through unchanged to whoever reads it.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class ArticleViewOrLoveRefreshBusBean {
    private int id;
    private int viewCount;
    private int loveCount;
    private int position;

    public int getId() {
        return id;
    }

    public int getLoveCount() {
        return loveCount;
    }

    public int getPosition() {
        return position;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoveCount(int loveCount) {
        this.loveCount = loveCount;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
