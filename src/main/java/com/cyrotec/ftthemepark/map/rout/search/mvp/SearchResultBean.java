package com.cyrotec.ftthemepark.map.rout.search.mvp;

import java.util.List;

/**
 * 导航选择目的地时的搜索结果
 */
public class SearchResultBean {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public static class ListEntity {

        private int id;
        private String name;
        private String picUrl;
        /**
         * 所属分类，如 proIntro、deliFood
         */
        private String category;
        private double latitude;
        private double longitude;
        /**
         * 与上次定位的距离（米），由客户端计算
         */
        private int distance;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getCategory() {
            return category;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }
    }
}
