/*
 * Wraps the list of park service-time entries for one request. Each ServiceTimeBeanEntity carries
 * one park's open time, night text, closing flag and texts, type name, picture and map values,
 * position, id and a TrajectoryBean. The outer getter and setter are named getList/setList but
 * read and write parkServiceTimeList. toString prints that list, which calls each entry's
 * toString.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import com.cyrotec.ftthemepark.start.welcome.mvp.TrajectoryBean;

import java.util.List;

public class ServiceTimeParkBean {

    private List<ServiceTimeBeanEntity> parkServiceTimeList;

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<ServiceTimeBeanEntity> getList() {
        return parkServiceTimeList;
    }

    public void setList(List<ServiceTimeBeanEntity> parkServiceTimeList) {
        this.parkServiceTimeList = parkServiceTimeList;
    }

    @Override
    public String toString() {
        return "ServiceTimeParkBean{" +
                "parkServiceTimeList=" + parkServiceTimeList +
                '}';
    }

    /**
     * Non-static inner class: each entry holds a reference to a ServiceTimeParkBean, so creating
     * one directly needs an outer instance, as in outer.new ServiceTimeBeanEntity().
     */
    public class ServiceTimeBeanEntity {

        private int assignedParkId;
        private String night;
        private String openTime;
        private String parkCloseDesc;
        /**
         * Exposed as isClose() and setClose(boolean), the bean accessor form for a boolean.
         */
        private boolean isClose;
        private String typeName;
        private String parkTypePic;
        private String parkMap;
        private int position;
        private int id;
        private String parkCloseRemark;

        private TrajectoryBean trajectory;

        public int getAssignedParkId() {
            return assignedParkId;
        }

        public int getId() {
            return id;
        }

        public String getNight() {
            return night;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getParkCloseDesc() {
            return parkCloseDesc;
        }

        public String getParkCloseRemark() {
            return parkCloseRemark;
        }

        public String getParkMap() {
            return parkMap;
        }

        public String getParkTypePic() {
            return parkTypePic;
        }

        public int getPosition() {
            return position;
        }

        public TrajectoryBean getTrajectory() {
            return trajectory;
        }

        public String getTypeName() {
            return typeName;
        }

        public boolean isClose() {
            return isClose;
        }

        public void setAssignedParkId(int assignedParkId) {
            this.assignedParkId = assignedParkId;
        }

        public void setClose(boolean close) {
            isClose = close;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNight(String night) {
            this.night = night;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setParkCloseDesc(String parkCloseDesc) {
            this.parkCloseDesc = parkCloseDesc;
        }

        public void setParkCloseRemark(String parkCloseRemark) {
            this.parkCloseRemark = parkCloseRemark;
        }

        public void setParkMap(String parkMap) {
            this.parkMap = parkMap;
        }

        public void setParkTypePic(String parkTypePic) {
            this.parkTypePic = parkTypePic;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setTrajectory(TrajectoryBean trajectory) {
            this.trajectory = trajectory;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }


        @Override
        public String toString() {
            // Prints only night, assignedParkId, typeName, parkTypePic, parkMap, trajectory and
            // id. openTime, parkCloseDesc, isClose, position and parkCloseRemark are not shown.
            return "ServiceTimeBeanEntity{" +
                    ", night='" + night + '\'' +
                    ", assignedParkId=" + assignedParkId +
                    ", typeName='" + typeName + '\'' +
                    ", parkTypePic='" + parkTypePic + '\'' +
                    ", parkMap='" + parkMap + '\'' +
                    ", trajectory=" + trajectory +
                    ", id=" + id +
                    '}';
        }
    }
}
