// Stand-in for Umeng share's UMVideo.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
    }
}
