/*
 * Holds one video album: its name and its videos, each with id, name, cover and description.
 */
package com.cyrotec.ftthemepark.preeducation.video.videolist.mvp;

import java.util.List;

/**
 * 视频专辑：专辑名和专辑里的视频
 */
public class VideoGroupBean {

    private String groupName;
    private List<PreEduVideoDesBean> items;

    public String getGroupName() {
        return groupName;
    }

    public List<PreEduVideoDesBean> getItems() {
        return items;
    }

    public static class PreEduVideoDesBean {

        /**
         * Getters only, like the outer class, so these fields stay null or 0 unless set by
         * reflection.
         */
        private int id;
        private String name;
        private String coverUrl;
        private String desc;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getDesc() {
            return desc;
        }
    }
}
