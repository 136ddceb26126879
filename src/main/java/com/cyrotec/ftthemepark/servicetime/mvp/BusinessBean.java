/*
 * Holds one park's business-hours record: the closed and night-opening flags, the opening-hours
 * text, the closure description and remark, and the park's id, name and picture. It has only
 * getters and setters, with no checks or conversion, and the field names match the keys in the
 * sample comment.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

public class BusinessBean {

    /**
     * isOpenNight : false
     * night :
     * openTime : 08:30--18:30
     * parkCloseDesc :
     * parkCloseRemark :
     * isClose : false
     * parkId : 6
     * parkName :
     * parkPic :
     */

    private boolean isOpenNight;
    private String night;
    /**
     * Kept as one text range such as the sample's "08:30--18:30"; nothing here splits or parses
     * it.
     */
    private String openTime;
    private String parkCloseDesc;
    private String parkCloseRemark;
    /**
     * Because the boolean fields carry an "is" prefix, their accessors are isClose()/setClose and
     * isOpenNight()/setOpenNight.
     */
    private boolean isClose;
    private int parkId;
    private String parkName;
    private String parkPic;

    public String getNight() {
        return night;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getParkCloseDesc() {
        return parkCloseDesc;
    }

    public String getParkCloseRemark() {
        return parkCloseRemark;
    }

    public int getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public String getParkPic() {
        return parkPic;
    }

    public boolean isClose() {
        return isClose;
    }

    public boolean isOpenNight() {
        return isOpenNight;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public void setNight(String night) {
        this.night = night;
    }

    public void setOpenNight(boolean openNight) {
        isOpenNight = openNight;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setParkCloseDesc(String parkCloseDesc) {
        this.parkCloseDesc = parkCloseDesc;
    }

    public void setParkCloseRemark(String parkCloseRemark) {
        this.parkCloseRemark = parkCloseRemark;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setParkPic(String parkPic) {
        this.parkPic = parkPic;
    }
}
