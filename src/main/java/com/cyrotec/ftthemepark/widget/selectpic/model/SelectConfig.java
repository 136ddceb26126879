/*
 * Serves both as the event passed between a launching screen and the picker (items, mode, title)
 * and as the picker's settings, filled through SelectConfigBuilder. All fields are public and
 * mutable, so whoever receives an instance reads and may change them directly. The two mode
 * constants tell a result sent back by the picker apart from images handed to the picker
 * beforehand.
 */
package com.cyrotec.ftthemepark.widget.selectpic.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图的设置与结果。
 * <p>
 * 作为事件（EventBus）：items 是图片列表，mode 说明方向，title 是发起页面的标记（EXTRA_FROM）。
 * mode 为 {@link #MODE_SELECTED}（16）时是选图页选好发出的图片；
 * 为 {@link #MODE_PRESELECTED}（32）时是发起页面在打开选图页前用粘性事件带过去的已选图片。
 * <p>
 * 作为选图页的设置：用 {@link SelectConfigBuilder} 构造，PhotoGalleryFragment 按其中的
 * 每行列数、最多张数、是否裁剪等显示和选择。
 */
public class SelectConfig {

    /** 选图页发出的结果 */
    public static final int MODE_SELECTED = 16;
    /** 发起页面带给选图页的已选图片 */
    public static final int MODE_PRESELECTED = 32;

    /**
     * Never null after either constructor, since both create a list.
     */
    public List<ImageItem> items;
    public int mode;
    public String title;

    /** 是否压缩选中的图片 */
    public boolean compress;
    /** 压缩时是否保留原图 */
    public boolean keepOriginal;
    /** 只压缩不改尺寸 */
    public boolean compressOnly;
    /** 每行显示的图片数 */
    public int spanCount = 4;
    /** 压缩后的最大体积（KB） */
    public int maxSizeKb;
    /**
     * Only the builder sets it; left unset it stays 0, as do cropBackgroundColor and
     * cropLineColor.
     */
    public int toolbarColor;
    /** 选中后是否裁剪：裁剪时单击一张即发出，选图页等裁剪结束才关闭 */
    public boolean needCrop;
    public int cropBackgroundColor;
    public int cropLineColor;
    /** 最多可选张数 */
    public int maxSelectNum = 1;
    /** 压缩、裁剪结果的保存目录，null 时用缓存目录 */
    public String savePath;
    /** 自定义图片加载器，null 时用 Glide */
    public Object imageLoader;

    /**
     * Settings form used by the builder: it starts with an empty item list and the field defaults
     * of 4 per row and at most 1 image.
     */
    public SelectConfig() {
        items = new ArrayList<>();
    }

    public SelectConfig(List<ImageItem> items, int mode, String title) {
        // Copies the given list, so later changes to the caller's list don't reach the event; null
        // becomes an empty list.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        this.mode = mode;
        this.title = title;
    }

    /**
     * Each setter writes straight into one shared SelectConfig and returns the builder for
     * chaining. No value is checked, so a spanCount or maxSelectNum of 0 or below passes through
     * unchanged.
     */
    public static class SelectConfigBuilder {

        private final SelectConfig config = new SelectConfig();

        public SelectConfigBuilder compress(boolean compress) {
            config.compress = compress;
            return this;
        }

        public SelectConfigBuilder keepOriginal(boolean keepOriginal) {
            config.keepOriginal = keepOriginal;
            return this;
        }

        public SelectConfigBuilder compressOnly(boolean compressOnly) {
            config.compressOnly = compressOnly;
            return this;
        }

        public SelectConfigBuilder spanCount(int spanCount) {
            config.spanCount = spanCount;
            return this;
        }

        public SelectConfigBuilder maxSizeKb(int maxSizeKb) {
            config.maxSizeKb = maxSizeKb;
            return this;
        }

        public SelectConfigBuilder toolbarColor(int toolbarColor) {
            config.toolbarColor = toolbarColor;
            return this;
        }

        public SelectConfigBuilder needCrop(boolean needCrop) {
            config.needCrop = needCrop;
            return this;
        }

        public SelectConfigBuilder cropBackgroundColor(int color) {
            config.cropBackgroundColor = color;
            return this;
        }

        public SelectConfigBuilder cropLineColor(int color) {
            config.cropLineColor = color;
            return this;
        }

        public SelectConfigBuilder maxSelectNum(int maxSelectNum) {
            config.maxSelectNum = maxSelectNum;
            return this;
        }

        public SelectConfigBuilder savePath(String savePath) {
            config.savePath = savePath;
            return this;
        }

        public SelectConfigBuilder imageLoader(Object imageLoader) {
            config.imageLoader = imageLoader;
            return this;
        }

        /**
         * Returns the same instance every time, not a copy, so a setter called after build still
         * changes the config already handed out.
         */
        public SelectConfig build() {
            return config;
        }
    }
}
