/*
 * Web page share data; thumbResId is the thumbnail used when thumbUrl is empty.
 */
package com.cyrotec.ftthemepark.utils.share.content;

/**
 * 可分享的网页
 */
public class WebContent extends ShareContent {
    public String title;
    public String webUrl;
    public String thumbUrl;
    public String description;
    public int thumbResId;
    public String extra;
}
