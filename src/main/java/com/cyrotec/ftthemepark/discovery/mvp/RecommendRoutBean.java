/*
 * Wraps the recommended-route response as a single list of route entries. Unlike the paged beans,
 * RecommendPresenter.loadRoutes casts the whole payload to this type. It then gives the view only
 * getList(), which stays null until setList is called.
 */
package com.cyrotec.ftthemepark.discovery.mvp;

import java.util.List;

/**
 * 推荐路线
 */
public class RecommendRoutBean {

    private List<RecommendRouteEntity> list;

    public List<RecommendRouteEntity> getList() {
        return list;
    }

    public void setList(List<RecommendRouteEntity> list) {
        this.list = list;
    }

    /**
     * One route holds an id, park id, picture, name, intro, a sort value and routeItems.
     * routeItems is a single String, not a list, so the bean keeps the items as one unparsed
     * value.
     */
    public static class RecommendRouteEntity {

        private int id;
        private String mainPic;
        private int parkId;
        private String routeIntro;
        private String routeName;
        private String routeItems;
        /**
         * sort is only stored; the bean never orders entries by it.
         */
        private int sort;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public int getParkId() {
            return parkId;
        }

        public void setParkId(int parkId) {
            this.parkId = parkId;
        }

        public String getRouteIntro() {
            return routeIntro;
        }

        public void setRouteIntro(String routeIntro) {
            this.routeIntro = routeIntro;
        }

        public String getRouteName() {
            return routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

        public String getRouteItems() {
            return routeItems;
        }

        public void setRouteItems(String routeItems) {
            this.routeItems = routeItems;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

}
