/*
 * Share content holder with title, description, icon and link; it has only getters, so its fields
 * stay null unless set by reflection.
 */
package com.cyrotec.ftthemepark.preeducation.home.mvp;

/**
 * 分享内容：标题、描述、图标和链接
 */
public class PreEduShareContentBean {

    private String title;
    private String description;
    private String iconUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUrl() {
        return url;
    }
}
