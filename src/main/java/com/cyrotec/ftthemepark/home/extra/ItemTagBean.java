/*
 * Filter tag category with an id, a name and its child tags, plus a second children list that
 * callers set and read back. This class never fills either list itself.
 */
package com.cyrotec.ftthemepark.home.extra;

import java.util.List;

/**
 * 项目筛选标签分类
 */

public class ItemTagBean {

    private int id;
    private String name;
    private List<ChildrenBean> children;
    /**
     * 折叠时显示的前6个子项，由筛选弹窗设置
     */
    private List<ChildrenBean> unSpreadChildren;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * Null until setUnSpreadChildren is called, because nothing here derives it from children.
     */
    public List<ChildrenBean> getUnSpreadChildren() {
        return unSpreadChildren;
    }

    public void setUnSpreadChildren(List<ChildrenBean> unSpreadChildren) {
        this.unSpreadChildren = unSpreadChildren;
    }
}
