/*
 * Immutable stream entry built by PlayInfoResponseParser. url is null when the response item has
 * no url field.
 */
package com.tencent.liteav.demo.play.bean;

/**
 * 一路转码流：清晰度名称和播放地址
 */
public class TCPlayInfoStream {

    private final String definition;
    private final String url;

    public TCPlayInfoStream(String definition, String url) {
        this.definition = definition;
        this.url = url;
    }

    public String getDefinition() {
        return definition;
    }

    public String getUrl() {
        return url;
    }
}
