/*
 * Holds one recommended dining entry as plain getter and setter state: place data, pictures, price
 * and distance text, booking and banner flags, and a two-level tag tree. RecommendPresenter.loadMs
 * receives a list of these as the page data of a ResultPageBean and passes it unchanged to the
 * view. No method computes or checks anything. Unset fields keep Java defaults: null for strings
 * and the tag list, 0 for numbers and false for flags.
 */
package com.cyrotec.ftthemepark.discovery.mvp;

import java.util.List;

public class RecommendMsBean {

    private String address;
    private String diningName;
    /**
     * Distance and per-person consumption are both stored as ready-made text; nothing here derives
     * them from the coordinates below.
     */
    private String distanceStr;
    private int id;
    /**
     * Coordinates are stored as doubles and default to 0.0 when never set, so a 0.0 pair can't be
     * told apart from a missing location.
     */
    private double latitude;
    private double longitude;
    private String mainPic;
    private String menuStyle;
    private int parkId;
    private String perConsumptionStr;
    private String recommendMark;
    private String smallPic;
    /**
     * storeId is a String while id and parkId are ints, so these identifiers are not
     * interchangeable.
     */
    private String storeId;

    /**
     * Stays null until setDinnerTagList is called, so callers that iterate it need a null check.
     */
    private List<DinnerTagListEntity> dinnerTagList;

    /**
     * Both flags default to false. The banner flag's accessors are isIsRecommendForBanner and
     * setIsRecommendForBanner, so JavaBeans introspection reports the property as
     * isRecommendForBanner.
     */
    private boolean canBooking;
    private boolean isRecommendForBanner;
    private String recommendPic;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isCanBooking() {
        return canBooking;
    }

    public void setCanBooking(boolean canBooking) {
        this.canBooking = canBooking;
    }

    public String getDiningName() {
        return diningName;
    }

    public void setDiningName(String diningName) {
        this.diningName = diningName;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this bean.
     */
    public List<DinnerTagListEntity> getDinnerTagList() {
        return dinnerTagList;
    }

    public void setDinnerTagList(List<DinnerTagListEntity> dinnerTagList) {
        this.dinnerTagList = dinnerTagList;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIsRecommendForBanner() {
        return isRecommendForBanner;
    }

    public void setIsRecommendForBanner(boolean isRecommendForBanner) {
        this.isRecommendForBanner = isRecommendForBanner;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getMenuStyle() {
        return menuStyle;
    }

    public void setMenuStyle(String menuStyle) {
        this.menuStyle = menuStyle;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public String getPerConsumptionStr() {
        return perConsumptionStr;
    }

    public void setPerConsumptionStr(String perConsumptionStr) {
        this.perConsumptionStr = perConsumptionStr;
    }

    public String getRecommendMark() {
        return recommendMark;
    }

    public void setRecommendMark(String recommendMark) {
        this.recommendMark = recommendMark;
    }

    public String getRecommendPic() {
        return recommendPic;
    }

    public void setRecommendPic(String recommendPic) {
        this.recommendPic = recommendPic;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * One tag group, with its own id and name plus a list of child tags; children stays null until
     * set.
     */
    public static class DinnerTagListEntity {
        private int id;
        private String name;
        private List<ChildrenEntity> children;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildrenEntity> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenEntity> children) {
            this.children = children;
        }

        /**
         * Leaf tag with only an id and a name and no further children, so the tag tree is at most
         * two levels deep.
         */
        public static class ChildrenEntity {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
