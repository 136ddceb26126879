/*
 * Holds the park detail result that ParkDetailView receives through showParkDetailInfo. The class
 * has private fields with plain getters and setters and does no validation, so unset fields keep
 * Java defaults: null, 0, 0.0 or false. TrajectoryEntity groups the coordinate and interval values
 * under the trajectory field. The two int constants are the values storageType is meant to be
 * compared with.
 */
package com.cyrotec.ftthemepark.parkdetail.mvp;

import java.util.List;

public class ParkDetailInfoBean {

    /**
     * Nothing in this class checks storageType against these constants, so any int can be stored.
     */
    public static final int STORAGETYPE_URL = 1;
    public static final int STORAGETYPE_CLOUDID = 2;

    private String address;
    private String assignedParkTypeTypeName;
    private String cloudVideoId;
    private String paradisemapwisdomPicUrl;
    private String parkCloseRemark;
    private int parkId;
    private String parkMap;
    private String parkName;
    private String serviceTime;
    private String smallVideoCover;
    /**
     * The file size is held as a String, not a number, so any arithmetic needs parsing first.
     */
    private String smallVideoFileSize;
    private String smallVideoUrl;
    /**
     * The default value 0 matches neither STORAGETYPE_URL nor STORAGETYPE_CLOUDID.
     */
    private int storageType;
    private String summary;
    private String topBackgroundUrl;
    /**
     * This is null until set, so callers of getTrajectory must handle null.
     */
    private TrajectoryEntity trajectory;
    /**
     * The list is stored and returned by reference, so changes made through the getter show up in
     * this bean.
     */
    private List<String> pictureList;
    /**
     * Defaults to false when never set.
     */
    private boolean isClose;

    public String getAddress() {
        return address;
    }

    public String getAssignedParkTypeTypeName() {
        return assignedParkTypeTypeName;
    }

    public String getCloudVideoId() {
        return cloudVideoId;
    }

    public String getParadisemapwisdomPicUrl() {
        return paradisemapwisdomPicUrl;
    }

    public String getParkCloseRemark() {
        return parkCloseRemark;
    }

    public int getParkId() {
        return parkId;
    }

    public String getParkMap() {
        return parkMap;
    }

    public String getParkName() {
        return parkName;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getSmallVideoCover() {
        return smallVideoCover;
    }

    public String getSmallVideoFileSize() {
        return smallVideoFileSize;
    }

    public String getSmallVideoUrl() {
        return smallVideoUrl;
    }

    public int getStorageType() {
        return storageType;
    }

    public String getSummary() {
        return summary;
    }

    public String getTopBackgroundUrl() {
        return topBackgroundUrl;
    }

    public TrajectoryEntity getTrajectory() {
        return trajectory;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAssignedParkTypeTypeName(String assignedParkTypeTypeName) {
        this.assignedParkTypeTypeName = assignedParkTypeTypeName;
    }

    public void setCloudVideoId(String cloudVideoId) {
        this.cloudVideoId = cloudVideoId;
    }

    public void setParadisemapwisdomPicUrl(String paradisemapwisdomPicUrl) {
        this.paradisemapwisdomPicUrl = paradisemapwisdomPicUrl;
    }

    public void setParkCloseRemark(String parkCloseRemark) {
        this.parkCloseRemark = parkCloseRemark;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setParkMap(String parkMap) {
        this.parkMap = parkMap;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setSmallVideoCover(String smallVideoCover) {
        this.smallVideoCover = smallVideoCover;
    }

    public void setSmallVideoFileSize(String smallVideoFileSize) {
        this.smallVideoFileSize = smallVideoFileSize;
    }

    public void setSmallVideoUrl(String smallVideoUrl) {
        this.smallVideoUrl = smallVideoUrl;
    }

    public void setStorageType(int storageType) {
        this.storageType = storageType;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTopBackgroundUrl(String topBackgroundUrl) {
        this.topBackgroundUrl = topBackgroundUrl;
    }

    public void setTrajectory(TrajectoryEntity trajectory) {
        this.trajectory = trajectory;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    /**
     * The doubled prefix is part of the public accessor name; renaming it breaks every caller that
     * uses isIsClose.
     */
    public boolean isIsClose() {
        return isClose;
    }

    public void setIsClose(boolean isClose) {
        this.isClose = isClose;
    }

    /**
     * Static, so instances can be created without a ParkDetailInfoBean.
     */
    public static class TrajectoryEntity {

        /**
         * Latitude and longitude are plain doubles with no range checks; unset values are 0.0.
         */
        private double centerLatitude;
        private double centerLongitude;
        /**
         * The interval and time values are ints whose units are not defined in this class.
         */
        private int distanceInterval;
        private double gateLatitude;
        private double gateLongitude;
        /**
         * Stored as a double; like the other fields, it defaults to 0.0 when never set.
         */
        private double initialValue;
        private double leftLatitude;
        private double leftLongitude;
        private int positioningTime;
        private double rightLatitude;
        private double rightLongitude;
        private int timeInterval;

        public double getCenterLatitude() {
            return centerLatitude;
        }

        public double getCenterLongitude() {
            return centerLongitude;
        }

        public int getDistanceInterval() {
            return distanceInterval;
        }

        public double getGateLatitude() {
            return gateLatitude;
        }

        public double getGateLongitude() {
            return gateLongitude;
        }

        public double getInitialValue() {
            return initialValue;
        }

        public double getLeftLatitude() {
            return leftLatitude;
        }

        public double getLeftLongitude() {
            return leftLongitude;
        }

        public int getPositioningTime() {
            return positioningTime;
        }

        public double getRightLatitude() {
            return rightLatitude;
        }

        public double getRightLongitude() {
            return rightLongitude;
        }

        public int getTimeInterval() {
            return timeInterval;
        }

        public void setCenterLatitude(double centerLatitude) {
            this.centerLatitude = centerLatitude;
        }

        public void setCenterLongitude(double centerLongitude) {
            this.centerLongitude = centerLongitude;
        }

        public void setDistanceInterval(int distanceInterval) {
            this.distanceInterval = distanceInterval;
        }

        public void setGateLatitude(double gateLatitude) {
            this.gateLatitude = gateLatitude;
        }

        public void setGateLongitude(double gateLongitude) {
            this.gateLongitude = gateLongitude;
        }

        public void setInitialValue(double initialValue) {
            this.initialValue = initialValue;
        }

        public void setLeftLatitude(double leftLatitude) {
            this.leftLatitude = leftLatitude;
        }

        public void setLeftLongitude(double leftLongitude) {
            this.leftLongitude = leftLongitude;
        }

        public void setPositioningTime(int positioningTime) {
            this.positioningTime = positioningTime;
        }

        public void setRightLatitude(double rightLatitude) {
            this.rightLatitude = rightLatitude;
        }

        public void setRightLongitude(double rightLongitude) {
            this.rightLongitude = rightLongitude;
        }

        public void setTimeInterval(int timeInterval) {
            this.timeInterval = timeInterval;
        }
    }
}
