/*
 * One quick-search result: an id, a park id, a type code that picks the detail page, and a display
 * name. Of these, only the name can be changed through a setter.
 */
package com.cyrotec.ftthemepark.search.mvp;

/**
 * 快捷搜索的一条结果
 */
public class SearchListBean {

    private int id;
    private int parkId;
    /**
     * 结果的分类，决定点击后打开的详情页
     */
    private int type;
    private String name;

    public int getId() {
        return id;
    }

    public int getParkId() {
        return parkId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
