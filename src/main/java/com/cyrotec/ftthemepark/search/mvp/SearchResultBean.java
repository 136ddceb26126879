/*
 * Models one group of search results: a type, a display name and the items in that group, with
 * ProjectListEntity describing each item's location, timing, status and tags. Through
 * ItemTypeProvider, getItemType gives the adapter layer the group's type, so that number also
 * picks the row layout. SearchResultPresenter takes a list of these from a ResultPageBean and
 * passes it to the view unchanged.
 */
package com.cyrotec.ftthemepark.search.mvp;

import com.cyrotec.ftthemepark.utils.baseadapter.entity.ItemTypeProvider;

import java.util.List;

public class SearchResultBean implements ItemTypeProvider{

    /**
     * Backs both getType and getItemType, so changing it also changes the view type an adapter
     * assigns to this group.
     */
    private int type;
    private String name;
    private List<ProjectListEntity> projectList;
    /**
     * 按距离排列的搜索结果（地图选点、附近搜索用）
     */
    private List<ListEntity> list;

    /**
     * Returns the same field as getType, so the group type and the list item type can never
     * differ.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by a caller show up in
     * this bean; it is null if never set.
     */
    public List<ProjectListEntity> getProjectList() {
        return projectList;
    }

    public int getType() {
        return type;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectList(List<ProjectListEntity> projectList) {
        this.projectList = projectList;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One entry inside a group. It has its own type, separate from the group's, and it stores
     * parkId as an int, although search requests send parkId as a String.
     */
    public static class ProjectListEntity {

        private int type;
        private int id;
        private int iconId;
        private String name;
        private String smallPic;
        /**
         * status and distance are kept as text, while waitTime and showTime are ints; nothing in
         * this class converts between them.
         */
        private String status;
        private int waitTime;
        private int parkId;
        private String address;
        private int showTime;
        private boolean isNormal;
        private List<String> tags;
        /**
         * showTime is a single int while showTimeList is a list of strings, and nothing here keeps
         * the two in step.
         */
        private List<String> showTimeList;
        private String distance;
        /**
         * latitude and longitude default to 0.0 when never set, so these fields alone cannot tell
         * an unset position from a real 0,0 point.
         */
        private double latitude;
        private double longitude;
        private String introduction;

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public int getIconId() {
            return iconId;
        }

        public int getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public int getParkId() {
            return parkId;
        }

        public int getShowTime() {
            return showTime;
        }

        /**
         * Returned as stored, with no copy, and null if the list was never set; the same holds for
         * getTags.
         */
        public List<String> getShowTimeList() {
            return showTimeList;
        }

        public String getSmallPic() {
            return smallPic;
        }

        public String getStatus() {
            return status;
        }

        public List<String> getTags() {
            return tags;
        }

        public int getType() {
            return type;
        }

        public int getWaitTime() {
            return waitTime;
        }

        public boolean isNormal() {
            return isNormal;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNormal(boolean normal) {
            isNormal = normal;
        }

        public void setParkId(int parkId) {
            this.parkId = parkId;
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

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWaitTime(int waitTime) {
            this.waitTime = waitTime;
        }
    }

    /**
     * 一条搜索结果：名称、图片、分类和位置；distance 为与当前位置的距离（米），由客户端算出
     */
    public static class ListEntity {

        private int id;
        private String name;
        private String picUrl;
        private String category;
        private double latitude;
        private double longitude;
        private int distance;
        private int rentOrFacilityTypes;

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

        public int getRentOrFacilityTypes() {
            return rentOrFacilityTypes;
        }
    }
}
