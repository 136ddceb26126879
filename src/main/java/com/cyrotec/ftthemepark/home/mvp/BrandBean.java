/*
 * Brand advertisement entry from getBrandAdvertisementList, carrying a name, a video URL and a
 * cover image URL.
 */
package com.cyrotec.ftthemepark.home.mvp;

public class BrandBean {

    /**
     * id is an int, matching the int parameter that hitBrandAdvertisement sends.
     */
    private int id;
    private String name;
    private String videoUrl;
    private String videoCoverUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }
}
