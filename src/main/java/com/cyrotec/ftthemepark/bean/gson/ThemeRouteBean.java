/*
 * Holds the theme route list reply. The outer envelope has a success flag, an error string and an
 * unAuthorizedRequest flag, and wraps a ResultEntity that holds an int result code and the list of
 * routes. Each RouteListEntity describes one route with its park id and name, route name, intro,
 * picture, items and id. The classes only store values through getters and setters.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

/**主题路线
 *
 */

public class ThemeRouteBean {

    /**
     * Boolean fields default to false, so a reply that never sets success or unAuthorizedRequest
     * reads as false for both.
     */
    private boolean success;

    /**
     * Stays null until set, so calling getResult().getRouteList() on an unset result throws; check
     * result before reading further.
     */
    private ResultEntity result;
    private String error;
    private boolean unAuthorizedRequest;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean isUnAuthorizedRequest() {
        return unAuthorizedRequest;
    }

    public void setUnAuthorizedRequest(boolean unAuthorizedRequest) {
        this.unAuthorizedRequest = unAuthorizedRequest;
    }

    public static class ResultEntity {
        /**
         * An int code inside the result object, separate from the outer success flag and stored
         * independently of it.
         */
        private int result;

        private List<RouteListEntity> routeList;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public List<RouteListEntity> getRouteList() {
            return routeList;
        }

        public void setRouteList(List<RouteListEntity> routeList) {
            this.routeList = routeList;
        }

        public static class RouteListEntity {
            private String assignedParkParkName;
            private String routeName;
            private String routeIntro;
            private String routePic;
            /**
             * Held as one String rather than a list; splitting it into items is left to whoever
             * reads it.
             */
            private String routeItems;
            /**
             * parkId and id default to 0 when unset, so a 0 cannot be told apart from a missing
             * value here.
             */
            private int parkId;
            private int id;

            public int getParkId() {
                return parkId;
            }

            public void setParkId(int parkId) {
                this.parkId = parkId;
            }

            public String getAssignedParkParkName() {
                return assignedParkParkName;
            }

            public void setAssignedParkParkName(String assignedParkParkName) {
                this.assignedParkParkName = assignedParkParkName;
            }

            public String getRouteName() {
                return routeName;
            }

            public void setRouteName(String routeName) {
                this.routeName = routeName;
            }

            public String getRouteIntro() {
                return routeIntro;
            }

            public void setRouteIntro(String routeIntro) {
                this.routeIntro = routeIntro;
            }

            public String getRoutePic() {
                return routePic;
            }

            public void setRoutePic(String routePic) {
                this.routePic = routePic;
            }

            public String getRouteItems() {
                return routeItems;
            }

            public void setRouteItems(String routeItems) {
                this.routeItems = routeItems;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
