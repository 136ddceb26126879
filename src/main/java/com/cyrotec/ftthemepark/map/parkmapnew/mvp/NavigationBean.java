/*
 * Holds the navigation data for one park: its id, a parkMap string, a TrajectoryBean, and two tag
 * lists, ItemTagBean and DinnerTagBean. Every field is a plain get/set pair with no checks, and
 * each list or object stays null until set.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

import com.cyrotec.ftthemepark.home.extra.DinnerTagBean;
import com.cyrotec.ftthemepark.home.extra.ItemTagBean;
import com.cyrotec.ftthemepark.start.welcome.mvp.TrajectoryBean;

import java.util.List;

public class NavigationBean {

    private String parkId;
    private String parkMap;
    /**
     * trajectory is a TrajectoryBean object here. In ParkMapView.showNavigation, a separate
     * trajectory String is passed alongside this bean.
     */
    private TrajectoryBean trajectory;
    private List<ItemTagBean> itemTagList;
    private List<DinnerTagBean> dinnerTagList;

    public List<DinnerTagBean> getDinnerTagList() {
        return dinnerTagList;
    }

    public List<ItemTagBean> getItemTagList() {
        return itemTagList;
    }

    public String getParkId() {
        return parkId;
    }

    public String getParkMap() {
        return parkMap;
    }

    public TrajectoryBean getTrajectory() {
        return trajectory;
    }

    public void setDinnerTagList(List<DinnerTagBean> dinnerTagList) {
        this.dinnerTagList = dinnerTagList;
    }

    public void setItemTagList(List<ItemTagBean> itemTagList) {
        this.itemTagList = itemTagList;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setParkMap(String parkMap) {
        this.parkMap = parkMap;
    }

    public void setTrajectory(TrajectoryBean trajectory) {
        this.trajectory = trajectory;
    }

}
