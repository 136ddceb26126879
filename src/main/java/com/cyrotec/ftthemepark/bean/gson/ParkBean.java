/*
 * Holds the parks of a reply: getResult() gives a list of entries, each with an int id, a name and
 * an int isActive. Because isActive is an int rather than a boolean, a caller compares it to a
 * number, and an absent value reads 0.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

/**
 * The older reply with the parks of one city.
 */
public class ParkBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ParkListBean> parkList;

        public List<ParkListBean> getParkList() {
            return parkList;
        }

        public static class ParkListBean {
            private int id;
            private String parkName;
            private int isActive;

            public int getId() {
                return id;
            }

            public String getParkName() {
                return parkName;
            }

            public int getIsActive() {
                return isActive;
            }
        }
    }
}
