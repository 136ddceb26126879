/*
 * Holds one response payload as three independent lists: typed option groups, recommended routes
 * and every park item. Each list is filled through a setter and read back through a getter, and
 * nothing is computed or checked on the way. The nested ParkItemEntity is the type that
 * CollectionPresenter.planNearestRoute filters, sorts by distance and chains into a nearest-next
 * route using its latitude and longitude. RouteEntity, PmListEntity with its DetailListEntity, and
 * ItemTagEntity are plain holders of their own fields. Every list getter returns the reference its
 * setter stored, so a caller that edits that list edits the list held here, and a list never set
 * reads as null.
 */
package com.cyrotec.ftthemepark.collection.mvp;

import java.util.List;

/**
 * No setter validates, copies or cross-checks its argument. The three lists can be set in any
 * order, one at a time, and none is derived from another.
 */
public class PlayCustomBean {

    /**
     * Each PmListEntity carries its own nested detailList, so this field is a two-level structure
     * rather than a flat list of options.
     */
    private List<PmListEntity> list;
    private List<RouteEntity> recommendRouteList;
    /**
     * Holds elements of the same ParkItemEntity type that planNearestRoute accepts as its
     * dataList.
     */
    private List<ParkItemEntity> allParkItemList;

    public void setList(List<PmListEntity> list) {
        this.list = list;
    }

    public void setRecommendRouteList(List<RouteEntity> recommendRouteList) {
        this.recommendRouteList = recommendRouteList;
    }

    public void setAllParkItemList(List<ParkItemEntity> allParkItemList) {
        this.allParkItemList = allParkItemList;
    }

    /**
     * Returns null, not an empty list, until setList has been called, so callers that iterate must
     * check for null first.
     */
    public List<PmListEntity> getList() {
        return list;
    }

    public List<RouteEntity> getRecommendRouteList() {
        return recommendRouteList;
    }

    public List<ParkItemEntity> getAllParkItemList() {
        return allParkItemList;
    }

    /**
     * Static nested class, so it needs no enclosing PlayCustomBean instance and can be built on
     * its own.
     */
    public static class RouteEntity {

        private int id;
        /**
         * An int here, while ParkItemEntity stores parkId as a String, so comparing a route's park
         * with an item's park needs a conversion.
         */
        private int parkId;
        private String assignedParkParkName;
        private String routeName;
        private String routePic;
        private String routeIntro;
        private String category;
        /**
         * A single string stored separately from parkItemList; setting one never updates the
         * other, so the two can disagree.
         */
        private String routeItems;
        /**
         * Returned by getParkItemList as the same reference the setter stored, or null if never
         * set.
         */
        private List<String> parkItemList;

        public int getId() {
            return id;
        }

        public int getParkId() {
            return parkId;
        }

        public String getAssignedParkParkName() {
            return assignedParkParkName;
        }

        public String getRouteName() {
            return routeName;
        }

        public String getRoutePic() {
            return routePic;
        }

        public String getRouteIntro() {
            return routeIntro;
        }

        public String getCategory() {
            return category;
        }

        public String getRouteItems() {
            return routeItems;
        }

        public List<String> getParkItemList() {
            return parkItemList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParkId(int parkId) {
            this.parkId = parkId;
        }

        public void setAssignedParkParkName(String assignedParkParkName) {
            this.assignedParkParkName = assignedParkParkName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

        public void setRoutePic(String routePic) {
            this.routePic = routePic;
        }

        public void setRouteIntro(String routeIntro) {
            this.routeIntro = routeIntro;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setRouteItems(String routeItems) {
            this.routeItems = routeItems;
        }

        public void setParkItemList(List<String> parkItemList) {
            this.parkItemList = parkItemList;
        }
    }


    /**
     * Primitive fields default to 0, 0.0 or false when never set, so an unset waitTime or distance
     * cannot be told apart from a real zero.
     */
    public static class ParkItemEntity {

        private int sortId;
        private String address;
        private String appShowTime;
        private boolean canBooking;
        private String assignedParkParkName;
        /**
         * planNearestRoute sorts items ascending by this value, comparing the difference cast to
         * int. For example, 120.0 against 45.0 gives 75, which is positive, so the item at 45.0 is
         * placed first.
         */
        private double distance;
        /**
         * The field is named isDelete. Its getter is isDelete() and its setter is
         * setDelete(boolean), so the accessor names do not follow the field name.
         */
        private boolean isDelete;
        private String holidayEnd;
        private String holidayStart;
        private String holidayShowtime;
        private int id;
        private String itemIntro;
        private String showTime;
        private String itemName;
        private String itemRequire;
        private String keyWord;
        private String closeTime;
        /**
         * During route planning, latitude and longitude of the item last added to the route are
         * the point from which all remaining items are reordered.
         */
        private double latitude;
        private double longitude;
        private String mainPic;
        private int maxPerson;
        private String modifyBy;
        private String modifyTime;
        private String inputBy;
        private String inputTime;
        private String openTime;
        /**
         * Kept as a String here, unlike the int parkId in RouteEntity.
         */
        private String parkId;
        private String pauseStartTime;
        private String pauseEndTime;
        /**
         * Integer coordinates stored alongside latitude and longitude. Nothing in this class
         * converts between the two coordinate pairs.
         */
        private int xaxis;
        private int yaxis;
        private boolean recommendation;
        private int status;
        /**
         * An int, and it defaults to 0 when never set.
         */
        private int waitTime;
        private String res1;
        private String res2;
        private String suitableFor;

        public int getSortId() {
            return sortId;
        }

        public void setSortId(int sortId) {
            this.sortId = sortId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAppShowTime() {
            return appShowTime;
        }

        public void setAppShowTime(String appShowTime) {
            this.appShowTime = appShowTime;
        }

        public boolean isCanBooking() {
            return canBooking;
        }

        public void setCanBooking(boolean canBooking) {
            this.canBooking = canBooking;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public double getDistance() {
            return distance;
        }

        public String getHolidayEnd() {
            return holidayEnd;
        }

        public String getHolidayStart() {
            return holidayStart;
        }

        public String getHolidayShowtime() {
            return holidayShowtime;
        }

        public int getId() {
            return id;
        }

        public String getItemIntro() {
            return itemIntro;
        }

        public String getShowTime() {
            return showTime;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemRequire() {
            return itemRequire;
        }

        public void setItemRequire(String itemRequire) {
            this.itemRequire = itemRequire;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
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

        public int getMaxPerson() {
            return maxPerson;
        }

        public void setMaxPerson(int maxPerson) {
            this.maxPerson = maxPerson;
        }

        public String getModifyBy() {
            return modifyBy;
        }

        public void setModifyBy(String modifyBy) {
            this.modifyBy = modifyBy;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getInputBy() {
            return inputBy;
        }

        public void setInputBy(String inputBy) {
            this.inputBy = inputBy;
        }

        public String getInputTime() {
            return inputTime;
        }

        public void setInputTime(String inputTime) {
            this.inputTime = inputTime;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getParkId() {
            return parkId;
        }

        public void setParkId(String parkId) {
            this.parkId = parkId;
        }

        public String getPauseStartTime() {
            return pauseStartTime;
        }

        public void setPauseStartTime(String pauseStartTime) {
            this.pauseStartTime = pauseStartTime;
        }

        public String getPauseEndTime() {
            return pauseEndTime;
        }

        public void setPauseEndTime(String pauseEndTime) {
            this.pauseEndTime = pauseEndTime;
        }

        public int getXaxis() {
            return xaxis;
        }

        public void setXaxis(int xaxis) {
            this.xaxis = xaxis;
        }

        public int getYaxis() {
            return yaxis;
        }

        public void setYaxis(int yaxis) {
            this.yaxis = yaxis;
        }

        public boolean isRecommendation() {
            return recommendation;
        }

        public void setRecommendation(boolean recommendation) {
            this.recommendation = recommendation;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getWaitTime() {
            return waitTime;
        }

        public void setWaitTime(int waitTime) {
            this.waitTime = waitTime;
        }

        public String getRes1() {
            return res1;
        }

        public void setRes1(String res1) {
            this.res1 = res1;
        }

        public String getRes2() {
            return res2;
        }

        public void setRes2(String res2) {
            this.res2 = res2;
        }

        public String getSuitableFor() {
            return suitableFor;
        }

        public void setSuitableFor(String suitableFor) {
            this.suitableFor = suitableFor;
        }

        public String getAssignedParkParkName() {
            return assignedParkParkName;
        }

        public void setAssignedParkParkName(String assignedParkParkName) {
            this.assignedParkParkName = assignedParkParkName;
        }

        /**
         * Reports the field isDelete. A mapper that derives property names from accessor names
         * sees this property as "delete".
         */
        public boolean isDelete() {
            return isDelete;
        }

        public void setDelete(boolean delete) {
            isDelete = delete;
        }

        /**
         * Stores the value as given. It is never recomputed from latitude and longitude here, so
         * the route sort compares whatever was last set.
         */
        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setHolidayEnd(String holidayEnd) {
            this.holidayEnd = holidayEnd;
        }

        public void setHolidayStart(String holidayStart) {
            this.holidayStart = holidayStart;
        }

        public void setHolidayShowtime(String holidayShowtime) {
            this.holidayShowtime = holidayShowtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItemIntro(String itemIntro) {
            this.itemIntro = itemIntro;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        /**
         * Static nested holder. ParkItemEntity declares no field of this type, so an ItemTagEntity
         * is created and stored independently of any item.
         */
        public static class ItemTagEntity {

            private int showType;
            /**
             * A String id, unlike the int ids of the other entities in this file.
             */
            private String id;
            private String name;

            public void setShowType(int showType) {
                this.showType = showType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getShowType() {
                return showType;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * One typed group. typeId and typeName label the group, and detailList holds its entries.
     */
    public static class PmListEntity {

        private int typeId;
        private String typeName;
        private int showType;
        /**
         * The field is named isGroup. Its accessor is isGroup() and its setter is
         * setGroup(boolean).
         */
        private boolean isGroup;
        /**
         * groupsStr on the group and groups on each DetailListEntity are separate strings, and
         * nothing here keeps them consistent.
         */
        private String groupsStr;
        private List<DetailListEntity> detailList;

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getShowType() {
            return showType;
        }

        public boolean isGroup() {
            return isGroup;
        }

        public String getGroupsStr() {
            return groupsStr;
        }

        /**
         * Returns the stored reference, or null if setDetailList was never called.
         */
        public List<DetailListEntity> getDetailList() {
            return detailList;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public void setGroup(boolean group) {
            isGroup = group;
        }

        public void setGroupsStr(String groupsStr) {
            this.groupsStr = groupsStr;
        }

        public void setDetailList(List<DetailListEntity> detailList) {
            this.detailList = detailList;
        }

        /**
         * One entry inside a PmListEntity's detailList, holding an id, a display name and its own
         * groups string.
         */
        public static class DetailListEntity {

            private int id;
            private String name;
            private String groups;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getGroups() {
                return groups;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setGroups(String groups) {
                this.groups = groups;
            }
        }
    }
}
