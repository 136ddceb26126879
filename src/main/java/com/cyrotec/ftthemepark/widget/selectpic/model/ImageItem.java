/*
 * Serializable value for one picked image, carrying its path, bucket id and from tag. Identity
 * rests on the path alone, so equals and hashCode ignore bucketId and from, and two items with the
 * same path count as one in sets and list lookups.
 */
package com.cyrotec.ftthemepark.widget.selectpic.model;

import java.io.Serializable;

/**
 * 一张本地图片：文件路径、所在相册（bucket）id，以及发起选图的页面标记 from
 * （SelectPhotoActivity 的 EXTRA_FROM；收到单张图片事件的页面据此判断是不是自己要的）。
 * 两张图片路径相同即视为同一张。
 */
public class ImageItem implements Serializable {

    private String path;
    private int bucketId;
    private String from;

    public ImageItem() {
    }

    public ImageItem(String path, int bucketId) {
        this.path = path;
        this.bucketId = bucketId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setBucketId(int bucketId) {
        this.bucketId = bucketId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageItem)) {
            return false;
        }
        String other = ((ImageItem) o).path;
        // Null-safe: two items with null paths are equal, and a null path never equals a non-null
        // one.
        return path == null ? other == null : path.equals(other);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null path hashes to 0, so equal items always share a hash.
        return path == null ? 0 : path.hashCode();
    }
}
