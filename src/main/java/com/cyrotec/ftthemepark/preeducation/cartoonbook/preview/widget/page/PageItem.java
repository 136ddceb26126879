/*
 * Immutable pair of a page's zero-based index and image address, as PageView.bindPages builds it
 * from list position.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.widget.page;

/**
 * 绘本的一页：页码和图片地址
 */
public class PageItem {

    public final int index;
    public final String url;

    public PageItem(int index, String url) {
        this.index = index;
        this.url = url;
    }
}
