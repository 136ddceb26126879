package com.cyrotec.ftthemepark.articledetail.extra;

import com.google.gson.Gson;

/**
 * H5 活动页传来的分享内容
 */

public class ShareActivityBean {

    private String title;
    private String content;
    private String icon;
    private String url;

    /**
     * Parses the JSON text with Gson. Fields missing from the JSON stay null, and a null argument
     * gives null.
     */
    public static ShareActivityBean objectFromData(String str) {

        return new Gson().fromJson(str, ShareActivityBean.class);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
