/*
 * Holds one recommended video group: its name and its short videos, each with id, name, cover and
 * short description.
 */
package com.cyrotec.ftthemepark.preeducation.shortvideo.mvp;

import java.util.List;

/**
 * 推荐短视频：分组名和分组里的短视频
 */
public class ShortVideoGroupBean {

    private String groupName;
    private List<ShortVideoBean> items;

    public String getGroupName() {
        return groupName;
    }

    public List<ShortVideoBean> getItems() {
        return items;
    }

    public static class ShortVideoBean {

        /**
         * Getters only, like the outer class, so these fields stay null or 0 unless set by
         * reflection.
         */
        private int id;
        private String name;
        private String coverUrl;
        private String shortDesc;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getShortDesc() {
            return shortDesc;
        }
    }
}
