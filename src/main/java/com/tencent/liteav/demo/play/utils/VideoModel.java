/*
 * Plain data holder for one playable video: its id, title, duration, file id, a single URL, a
 * cover image and, optionally, several titled URLs held as VideoPlayerURL pairs.
 */
package com.tencent.liteav.demo.play.utils;

import java.util.List;

public class VideoModel {
    //腾讯云ID
    public int appid;
    //标题
    public String title;
    //视频时长
    public int duration;
    //视频fileID
    public String fileid;
    public String videoURL;
    public String placeholderImage;//视频封面
     /**
      * Each entry pairs a display title with its own play URL; the list stays null until assigned.
      */
     public List<VideoPlayerURL> multiVideoURLs;
    public static class VideoPlayerURL{
        public  String title;
        public  String url;

        public VideoPlayerURL() {
        }

        @Override
        public String toString() {
            return  "SuperPlayerUrl{" +
                    "title='" + title + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }

        public VideoPlayerURL(String title, String url) {
            super();
            this.title = title;
            this.url = url;
        }
    }

}
