/*
 * Event payload carrying a project's id and title. Both can be set, but only the title has a
 * getter.
 */
package com.cyrotec.ftthemepark.home.eventbus;

/**
 * @Description : 从收藏列表打开项目时，通知项目详情刷新标题
 */
public class CollectionProjectRefreshBean {

    //项目ID
    private String id;
    //项目名称
    private String title;

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
