/*
 * Describes one chosen park: its id, its short and full names, the CityParkBean it belongs to, and
 * a flag for being inside the park. The five-argument constructor is the only way to build one, so
 * every field gets a value at construction, and the setters can replace any of them later. Nothing
 * ties selectParkId or the names to the data held in cityParkBean, so a sender has to keep them
 * consistent itself.
 */
package com.cyrotec.ftthemepark.home.extra;

import com.cyrotec.ftthemepark.park.mvp.CityParkBean;

/**
 * 自动选择园区
 */

public class AutoSelectParkBean {

    private String selectParkId;//当前选中园区的ID
    private String selectParkName;//当前选中的园区名称
    private String allSelectParkName;//选中的景区名称
    private CityParkBean cityParkBean;//选中的园区所在的CityParkBean对象
    private boolean isInpark;//是否在园园区内

    /**
     * Stores each argument as given, with no null or consistency checks; the CityParkBean is kept
     * by reference, so later changes to that object show through getCityParkBean.
     */
    public AutoSelectParkBean(String selectParkId, String selectParkName, String allSelectParkName, CityParkBean cityParkBean, boolean isInpark) {
        this.selectParkId = selectParkId;
        this.selectParkName = selectParkName;
        this.allSelectParkName = allSelectParkName;
        this.cityParkBean = cityParkBean;
        this.isInpark = isInpark;
    }

    public String getAllSelectParkName() {
        return allSelectParkName;
    }

    public CityParkBean getCityParkBean() {
        return cityParkBean;
    }

    public String getSelectParkId() {
        return selectParkId;
    }

    public String getSelectParkName() {
        return selectParkName;
    }

    public boolean isInpark() {
        return isInpark;
    }

    public void setAllSelectParkName(String allSelectParkName) {
        this.allSelectParkName = allSelectParkName;
    }

    public void setCityParkBean(CityParkBean cityParkBean) {
        this.cityParkBean = cityParkBean;
    }

    public void setInpark(boolean inpark) {
        isInpark = inpark;
    }

    public void setSelectParkId(String selectParkId) {
        this.selectParkId = selectParkId;
    }

    public void setSelectParkName(String selectParkName) {
        this.selectParkName = selectParkName;
    }
}
