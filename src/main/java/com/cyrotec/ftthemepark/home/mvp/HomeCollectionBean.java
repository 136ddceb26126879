/*
 * Holds one favourited project from getMyCollectionForAppHome, with display fields and timing
 * values, plus itemOpened, a flag that is only stored and returned through its accessors.
 */
package com.cyrotec.ftthemepark.home.mvp;

import java.util.List;

public class HomeCollectionBean {

    private int id;
    private String name;
    private String smallPic;
    /**
     * parkId is an int here, whereas HomeApi takes parkId as a String.
     */
    private int parkId;
    /**
     * showTime is a single int and showTimeList is a list of strings; both exist side by side, and
     * nothing here keeps them consistent.
     */
    private int showTime;
    private String statusStr;
    private int projectType;
    private int waitTime;
    private int moreView;
    /**
     * This may be null if the reply omits it; getShowTimeList returns the field as is, with no
     * empty-list fallback.
     */
    private List<String> showTimeList;
    /**
     * itemOpened is not derived from any other field here, and it stays false until setItemOpened
     * is called.
     */
    private boolean itemOpened;


    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public int getParkId() {
        return parkId;
    }

    public int getShowTime() {
        return showTime;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public int getMoreView()
    {
        return moreView;
    }

    public List<String> getShowTimeList() {
        return showTimeList;
    }

    public boolean isItemOpened() {
        return itemOpened;
    }

    public void setItemOpened(boolean itemOpened) {
        this.itemOpened = itemOpened;
    }

    public void setMoreView(int moreView) {
        this.moreView = moreView;
    }

    public void setShowTimeList(List<String> showTimeList) {
        this.showTimeList = showTimeList;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public int getWaitTime() {
        return waitTime;

    }
}
