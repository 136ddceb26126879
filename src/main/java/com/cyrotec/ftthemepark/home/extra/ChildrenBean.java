/*
 * Read-only tag entry with an int id and a name, and no setters.
 */
package com.cyrotec.ftthemepark.home.extra;

/**
 * 筛选标签的子项
 */

public class ChildrenBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
