/*
 * Holds one attraction entry: its name, id and park id, picture path, height-limit and distance
 * texts, an opened flag, a wait time, a status text and its show times. It has only getters and
 * setters. The height and distance are kept as ready-made display strings, and the sample shows
 * "--" used as a distance value.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import java.util.List;

public class ItemProjectBean {

    /**
     * itemName : 小螺号
     * id : 145
     * showTimeList : [09:50, 10:20, 11:20, 11:50, 12:40, 14:10, 14:40, 15:10, 15:50, 16:10, 16:40, 17:50, 18:20, 19:00, 19:30]
     * parkId : 1
     * mainPic : /images/attempt/1461661646739.jpg
     * heightStr : 1.2m
     * distanceStr : --
     * itemOpened : false
     * waitTime : 15
     * statusStr : 12
     */

    private String itemName;
    private int id;
    private int parkId;
    private String mainPic;
    private String heightStr;
    private String distanceStr;
    private boolean itemOpened;
    /**
     * A plain int exactly as stored; its unit is not fixed anywhere in this class.
     */
    private int waitTime;
    private String statusStr;
    /**
     * Show times are kept as strings in the form "09:50" rather than parsed times.
     */
    private List<String> showTimeList;


    public String getDistanceStr() {
        return distanceStr;
    }

    public String getHeightStr() {
        return heightStr;
    }

    public int getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public String getMainPic() {
        return mainPic;
    }

    public int getParkId() {
        return parkId;
    }

    /**
     * Returns the stored list reference, so changes made by a caller show up in this bean.
     */
    public List<String> getShowTimeList() {
        return showTimeList;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public boolean isItemOpened() {
        return itemOpened;
    }


    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public void setHeightStr(String heightStr) {
        this.heightStr = heightStr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemOpened(boolean itemOpened) {
        this.itemOpened = itemOpened;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setShowTimeList(List<String> showTimeList) {
        this.showTimeList = showTimeList;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }
}
