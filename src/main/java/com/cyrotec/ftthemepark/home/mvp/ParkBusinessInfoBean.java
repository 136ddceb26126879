/*
 * Today's business information for a park from getTodayParkBusinessTime: the hours text, whether
 * the park is closed, and a remark about the closure.
 */
package com.cyrotec.ftthemepark.home.mvp;

public class ParkBusinessInfoBean {

    private String businessTime;
    /**
     * The field is isClose, but its accessors isClose() and setClose make bean tooling see a
     * property named close; it is false (open) until set.
     */
    private boolean isClose;
    private String parkCloseRemark;

    public String getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public String getParkCloseRemark() {
        return parkCloseRemark;
    }

    public void setParkCloseRemark(String parkCloseRemark) {
        this.parkCloseRemark = parkCloseRemark;
    }
}
