/*
 * Holds one quality choice: its list position, the title shown for it, and its play url.
 */
package com.tencent.liteav.demo.play.view;

/**
 * 一种清晰度。index 为 -1 表示这一清晰度有自己的播放地址 url
 */
public class TCVideoQulity {

    public int index;
    public String title;
    public String url;

    public TCVideoQulity(int index, String title, String url) {
        this.index = index;
        this.title = title;
        this.url = url;
    }
}
