/*
 * Three-level tree: ResultBean holds the list of cities, each CityListBean has an id, name, city
 * code, gaodeCode and its parks, and each ParkListBean has an id, name, isActive number and
 * message. Nothing initialises the lists, so any of them is null when the reply omits it.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

/**
 * The older reply with the cities and their parks; a park with isActive 0 is closed and says why in activeMessage.
 */
public class CityPark {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Null when the reply has no cityList, so it must be checked before iterating.
         */
        private List<CityListBean> cityList;

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public static class CityListBean {
            private int id;
            private String cityName;
            private String cityCode;
            private String gaodeCode;
            private List<ParkListBean> parkList;

            public int getId() {
                return id;
            }

            public String getCityName() {
                return cityName;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getGaodeCode() {
                return gaodeCode;
            }

            public List<ParkListBean> getParkList() {
                return parkList;
            }

            public static class ParkListBean {
                private int id;
                private String parkName;
                private int isActive;
                private String activeMessage;

                public int getId() {
                    return id;
                }

                public String getParkName() {
                    return parkName;
                }

                /**
                 * Returned as the raw int; values other than the 0 named in the class comment are
                 * not interpreted here.
                 */
                public int getIsActive() {
                    return isActive;
                }

                public String getActiveMessage() {
                    return activeMessage;
                }
            }
        }
    }
}
