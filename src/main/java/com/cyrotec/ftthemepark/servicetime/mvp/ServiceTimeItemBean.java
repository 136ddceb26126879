/*
 * Plain data holder for one group of items: a numeric type, that type's name and a list of
 * ItemEntity rows. Each row describes one item: its id, name, picture, status text, project type,
 * distance text, open flag, show times and wait time. All fields are reached through getters and
 * setters. The only logic is getAppShowTime, which turns the show-time list into a single display
 * string.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import java.util.List;

/**
 * @desc 项目与服务时间，对应主题乐园请求到的list中的数据
 *
 */

public class ServiceTimeItemBean {

    private int type;
    private String typeNme;

    /**
     * Null until setItems is called; this class never creates a list.
     */
    private List<ItemEntity> items;

    public List<ItemEntity> getItems() {
        return items;
    }

    public int getType() {
        return type;
    }

    public String getTypeNme() {
        return typeNme;
    }

    public void setItems(List<ItemEntity> items) {
        this.items = items;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeNme(String typeNme) {
        this.typeNme = typeNme;
    }

    /**
     * Static nested class, so rows can be created without a ServiceTimeItemBean instance.
     */
    public static class ItemEntity{

        private int id;
        private String name;
        private String smallPic;
        private String statusStr;

        private int projectType;

        private String distanceStr;//距离信息
        private boolean itemOpened;
        /**
         * Separate from the int showTime field; getAppShowTime reads only this list.
         */
        private List<String> showTimeList;

        private int showTime;
        private int waitTime;

        /**
         * Joins entries with " | " between them and nothing after the last one: ["10:00","14:00"]
         * gives "10:00 | 14:00". A null list and an empty list both give "". A null entry is
         * appended as "null".
         */
        public String getAppShowTime() {
            if (showTimeList == null){
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0;i<showTimeList.size();i++){
                builder.append(showTimeList.get(i));
                if (i!=showTimeList.size()-1){
                    builder.append(" | ");
                }
            }
            return builder.toString();
        }

        public String getDistanceStr() {
            return distanceStr;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getProjectType() {
            return projectType;
        }

        public int getShowTime() {
            return showTime;
        }

        public List<String> getShowTimeList() {
            return showTimeList;
        }

        public String getSmallPic() {
            return smallPic;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public int getWaitTime() {
            return waitTime;
        }

        public boolean isItemOpened() {
            return itemOpened;
        }

        public void setDistanceStr(String distanceStr) {
            this.distanceStr = distanceStr;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItemOpened(boolean itemOpened) {
            this.itemOpened = itemOpened;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProjectType(int projectType) {
            this.projectType = projectType;
        }

        public void setShowTime(int showTime) {
            this.showTime = showTime;
        }

        public void setShowTimeList(List<String> showTimeList) {
            this.showTimeList = showTimeList;
        }

        public void setSmallPic(String smallPic) {
            this.smallPic = smallPic;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public void setWaitTime(int waitTime) {
            this.waitTime = waitTime;
        }
    }
}
