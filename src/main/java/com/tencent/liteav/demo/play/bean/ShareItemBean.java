/*
 * Immutable share-panel entry whose icon resource id and label are read through getters.
 */
package com.tencent.liteav.demo.play.bean;

/**
 * 播放器分享面板里的一项：序号、图标和名称
 */
public class ShareItemBean {

    private final int id;
    private final int imgId;
    private final String name;

    public ShareItemBean(int id, int imgId, String name) {
        this.id = id;
        this.imgId = imgId;
        this.name = name;
    }

    public int getImgId() {
        return imgId;
    }

    public String getName() {
        return name;
    }
}
