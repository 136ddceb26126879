/*
 * Carries one reminder entry for the prompt screen: PromptContract's view receives lists of these
 * through showPrompts and a single one through showPromptDetail. It holds only stored values with
 * a getter and setter for each, and it formats or derives nothing itself.
 */
package com.cyrotec.ftthemepark.collection.mvp;

import java.util.List;

public class PromptInfoBean {

    private int parkId;
    private String parkName;
    private String name;
    /**
     * reminderId and id are separate ints that are set independently, and both read 0 until set.
     */
    private int reminderId;
    private String smallPic;
    private String statusStr;
    /**
     * distanceStr and hodometerStr arrive already as text, so no arithmetic or unit conversion is
     * done on them here.
     */
    private String distanceStr;
    private String hodometerStr;
    private int reminderType;
    private int id;
    private int projectType;
    /**
     * An int kept separately from the string entries of showTimeList; setting one never changes
     * the other.
     */
    private int showTime;
    private int waitTime;
    /**
     * Returned by getShowTimeList as the same reference its setter stored, or null if never set.
     */
    private List<String> showTimeList;
    /**
     * Reads false until setItemOpened(true) is called, because booleans default to false.
     */
    private boolean itemOpened;

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public void setHodometerStr(String hodometerStr) {
        this.hodometerStr = hodometerStr;
    }

    public void setReminderType(int reminderType) {
        this.reminderType = reminderType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public void setShowTimeList(List<String> showTimeList) {
        this.showTimeList = showTimeList;
    }

    public int getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public String getName() {
        return name;
    }

    public int getReminderId() {
        return reminderId;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public String getHodometerStr() {
        return hodometerStr;
    }

    public int getReminderType() {
        return reminderType;
    }

    public int getId() {
        return id;
    }

    public int getProjectType() {
        return projectType;
    }

    public int getShowTime() {
        return showTime;
    }

    public int getWaitTime() {
        return waitTime;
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
}
