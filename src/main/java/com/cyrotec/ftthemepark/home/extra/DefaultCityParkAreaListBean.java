/*
 * Pairs a gaodeCode string with a list of CityParksAreaListBean; both are null until set, and
 * setParkAreaList keeps the caller's list reference, so later changes to that list show through
 * getParkAreaList.
 */
package com.cyrotec.ftthemepark.home.extra;

import com.cyrotec.ftthemepark.park.mvp.CityParksAreaListBean;

import java.util.List;

public class DefaultCityParkAreaListBean {

    private String gaodeCode;
    private List<CityParksAreaListBean> parkAreaList;

    public String getGaodeCode() {
        return gaodeCode;
    }

    public List<CityParksAreaListBean> getParkAreaList() {
        return parkAreaList;
    }

    public void setGaodeCode(String gaodeCode) {
        this.gaodeCode = gaodeCode;
    }

    public void setParkAreaList(List<CityParksAreaListBean> parkAreaList) {
        this.parkAreaList = parkAreaList;
    }
}
