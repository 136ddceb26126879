/*
 * Holds one performance entry for a list: its name, id, picture path, distance text, status text,
 * an opened flag, a show count and the list of show times as strings. It has plain getters and
 * setters only. showTime and showTimeList are stored separately, and nothing here ties the count
 * to the list's size.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import java.util.List;

public class ItemListBean {

    /**
     * showTimeList : [10:30,15:30,16:30]
     * mainPic : bytearray?blobkey=vBGuc4cAAAAdedgSW8BHUA==&amp;size=300x300
     * statusStr : 11
     * id : 25
     * distanceStr : 2.0km
     * itemOpened : false
     * performName : 暑去寒来，“疯狂动物园”带你走入爆笑动物王国！暑去寒来，“疯狂动物园”带你走入爆笑动物王国！
     * showTime : 4
     */

    private String distanceStr;
    private int id;
    private boolean itemOpened;
    private String mainPic;
    private String performName;
    private int showTime;
    /**
     * Times are kept as strings such as "10:30" and are not parsed into time values.
     */
    private List<String> showTimeList;
    private String statusStr;

    public String getDistanceStr() {
        return distanceStr;
    }

    public int getId() {
        return id;
    }


    public String getMainPic() {
        return mainPic;
    }

    public String getPerformName() {
        return performName;
    }

    public int getShowTime() {
        return showTime;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this bean.
     */
    public List<String> getShowTimeList() {
        return showTimeList;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public boolean isItemOpened() {
        return itemOpened;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemOpened(boolean itemOpened) {
        this.itemOpened = itemOpened;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setPerformName(String performName) {
        this.performName = performName;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setShowTimeList(List<String> showTimeList) {
        this.showTimeList = showTimeList;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
