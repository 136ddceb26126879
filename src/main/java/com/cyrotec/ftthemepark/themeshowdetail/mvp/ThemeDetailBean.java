/*
 * Carries the detail of a single show as a plain data holder: the outer class wraps exactly one
 * PerformEntity, and the nested class stores the show's fields with matching getters and setters
 * and no other logic. Nothing is parsed or checked, so times such as pauseStartTime, pauseEndTime
 * and performTime stay as strings while performanceTime is an int, and any field never set reads
 * as null or 0. Ids are mixed in type: id is an int but parkId is a String, so callers comparing
 * them must convert one side.
 */
package com.cyrotec.ftthemepark.themeshowdetail.mvp;

public class ThemeDetailBean {

    /**
     * The only payload of the wrapper; it stays null until setDetail is called, so callers of
     * getDetail must handle a missing detail.
     */
    private PerformEntity detail;
    /**
     * 获取详情

     * 获取秀详情
     */

    public PerformEntity getDetail() {
        return detail;
    }

    public void setDetail(PerformEntity detail) {
        this.detail = detail;
    }

    /**
     * Static nested so it can be created without an outer ThemeDetailBean instance; all state is
     * mutable through setters, and nothing is validated on the way in or out.
     */
    public static class PerformEntity {

        private String address;
        private String assignedParkParkName;
        private String holiday;
        private int id;
        private String parkId;
        private String pauseEndTime;
        private String pauseStartTime;
        private String performIntro;
        private String performName;
        private String performTime;
        /**
         * An int, unlike the string-typed time fields beside it, so an absent value reads as 0
         * rather than null.
         */
        private int performanceTime;
        private String picUrl;
        /**
         * recommend and status are raw ints with no mapping in this class; a value of 0 cannot be
         * told apart from one that was never set.
         */
        private int recommend;
        private int status;
        private String weekday;
        private String weekend;

        public String getAddress() {
            return address;
        }

        public String getAssignedParkParkName() {
            return assignedParkParkName;
        }

        public String getHoliday() {
            return holiday;
        }

        public int getId() {
            return id;
        }

        public String getParkId() {
            return parkId;
        }

        public String getPauseEndTime() {
            return pauseEndTime;
        }

        public String getPauseStartTime() {
            return pauseStartTime;
        }

        public String getPerformIntro() {
            return performIntro;
        }

        public String getPerformName() {
            return performName;
        }

        public String getPerformTime() {
            return performTime;
        }

        public int getPerformanceTime() {
            return performanceTime;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getRecommend() {
            return recommend;
        }

        public int getStatus() {
            return status;
        }

        public String getWeekday() {
            return weekday;
        }

        public String getWeekend() {
            return weekend;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAssignedParkParkName(String assignedParkParkName) {
            this.assignedParkParkName = assignedParkParkName;
        }

        public void setHoliday(String holiday) {
            this.holiday = holiday;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParkId(String parkId) {
            this.parkId = parkId;
        }

        public void setPauseEndTime(String pauseEndTime) {
            this.pauseEndTime = pauseEndTime;
        }

        public void setPauseStartTime(String pauseStartTime) {
            this.pauseStartTime = pauseStartTime;
        }

        public void setPerformIntro(String performIntro) {
            this.performIntro = performIntro;
        }

        public void setPerformName(String performName) {
            this.performName = performName;
        }

        public void setPerformTime(String performTime) {
            this.performTime = performTime;
        }

        public void setPerformanceTime(int performanceTime) {
            this.performanceTime = performanceTime;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWeekday(String weekday) {
            this.weekday = weekday;
        }

        public void setWeekend(String weekend) {
            this.weekend = weekend;
        }
    }
}
