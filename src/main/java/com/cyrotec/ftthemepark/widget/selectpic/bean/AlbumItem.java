/*
 * Groups image items under one album name; photos is a live mutable list that callers fill, and
 * the cover is whichever item sits at index 0.
 */
package com.cyrotec.ftthemepark.widget.selectpic.bean;

import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个相册：名称、封面（第一张，即最新的一张）和其中的图片。
 */
public class AlbumItem {

    private final String name;
    private final List<ImageItem> photos = new ArrayList<>();

    public AlbumItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<ImageItem> getPhotos() {
        return photos;
    }

    /** 封面；相册为空时返回一张路径为空的图片 */
    public ImageItem getCover() {
        // For an empty album this returns a new item that is never added to photos, so callers
        // never get null.
        return photos.isEmpty() ? new ImageItem("", 0) : photos.get(0);
    }
}
