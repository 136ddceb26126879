/*
 * Read-only holder of one filter group: its type name and its tags.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import java.util.List;

/**
 * 筛选标签分组：分组名称及其标签
 */

public class FilterTagBean {

    private String typeName;
    private List<TagListEntity> tagList;

    public String getTypeName() {
        return typeName;
    }

    public List<TagListEntity> getTagList() {
        return tagList;
    }

    /**
     * One selectable tag in a group, with an id and a display name.
     */
    public static class TagListEntity {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
