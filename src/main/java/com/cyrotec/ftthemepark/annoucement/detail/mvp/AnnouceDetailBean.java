/*
 * Holds one announcement's title, content URL and numeric id; objectFromData parses a JSON string
 * into it with Gson, matching JSON keys to these field names.
 */
package com.cyrotec.ftthemepark.annoucement.detail.mvp;

import com.google.gson.Gson;

public class AnnouceDetailBean {

    private String title;
    private String contentUrl;
    private int id;

    public static AnnouceDetailBean objectFromData(String str) {

        // A new Gson is made per call; missing keys leave fields at null or 0, and null input
        // returns null.
        return new Gson().fromJson(str, AnnouceDetailBean.class);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
