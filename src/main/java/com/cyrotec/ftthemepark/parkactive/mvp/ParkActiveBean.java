/*
 * Data model for the activity-list response. The outer bean holds a list of entries, and each
 * ActListEntity carries one activity's texts, times, flags and picture URL. Instances come both
 * from the network reply and from the cached JSON string that the presenter parses with
 * JsonUtils.fromJson2, and the same type is handed to the view either way.
 */
package com.cyrotec.ftthemepark.parkactive.mvp;

import java.util.List;

public class ParkActiveBean {

    /**
     * Not initialised here, so getList returns null until setList is called or the parser fills
     * it.
     */
    private List<ActListEntity> list;

    public void setList(List<ActListEntity> list) {
        this.list = list;
    }

    public List<ActListEntity> getList() {
        return list;
    }
    
    /**
     * One activity row. The adapter reads actName, openTime, closeTime and picUrl from it; the
     * remaining fields are carried but not used by the adapter.
     */
    public static class ActListEntity {
        private String actIntro;
        private String actName;
        private String actUrl;
        /**
         * Held as a raw string and shown unchanged as the second argument of the active_time
         * format resource, with openTime as the first.
         */
        private String closeTime;
        private int id;
        private boolean isDelete;
        private String openTime;
        private String parkId;
        private boolean state;
        private String picUrl;
        /**
         * Stored and exposed like the other fields; nothing in the adapter or presenter reads it.
         */
        private String assignedParkParkName;

        public String getActIntro() {
            return actIntro;
        }

        public String getActName() {
            return actName;
        }

        public String getActUrl() {
            return actUrl;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public int getId() {
            return id;
        }

        /**
         * The getter is named isIsDelete because the boolean field is itself called isDelete and
         * boolean getters take the is prefix.
         */
        public boolean isIsDelete() {
            return isDelete;
        }

        public boolean isState() {
            return state;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getParkId() {
            return parkId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getAssignedParkParkName() {
            return assignedParkParkName;
        }


        public void setActIntro(String actIntro) {
            this.actIntro = actIntro;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public void setActUrl(String actUrl) {
            this.actUrl = actUrl;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }

        public void setState(boolean state) {
            this.state = state;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setParkId(String parkId) {
            this.parkId = parkId;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setAssignedParkParkName(String assignedParkParkName) {
            this.assignedParkParkName = assignedParkParkName;
        }
    }


}
