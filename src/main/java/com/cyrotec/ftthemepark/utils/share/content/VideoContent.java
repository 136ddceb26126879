/*
 * Video share data; shareVideo requires videoUrl, while thumbUrl is optional.
 */
package com.cyrotec.ftthemepark.utils.share.content;

/**
 * 可分享的视频
 */
public class VideoContent extends ShareContent {
    public String videoUrl;
    public String thumbUrl;
    public String description;
    public String title;
}
