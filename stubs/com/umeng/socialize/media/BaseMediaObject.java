// Stand-in for Umeng share's BaseMediaObject: what is shared (the stand-in hands it to no platform app, so nothing is kept).
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
