/*
 * Carries a park id, a full park name, a short park name and a load flag. The only constructor
 * sets all four at once, and each setter can replace one afterwards. Because that constructor
 * assigns isNeedLoadParkData, the field always takes the argument's value rather than its false
 * initializer.
 */
package com.cyrotec.ftthemepark.home.eventbus;

/**
 * @Description :通知首页刷新公园名字
 */

public class UpdateParkNameBusBean {

    //景区ID
    private String parkId;
    //景区名称
    private String allParkName;
    //园区名称
    private String parkName;
    //是否需要加载城市数据
    private boolean isNeedLoadParkData = false;

    /**
     * Stores the arguments as given, in the order id, full name, short name, flag; swapping the
     * two name arguments at a call site still compiles, since both are String.
     */
    public UpdateParkNameBusBean(String parkId, String allParkName,String parkName,boolean isNeedLoadParkData) {
        this.parkId = parkId;
        this.allParkName = allParkName;
        this.parkName = parkName;
        this.isNeedLoadParkData = isNeedLoadParkData;
    }

    public String getAllParkName() {
        return allParkName;
    }

    public String getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public boolean isNeedLoadParkData() {
        return isNeedLoadParkData;
    }

    public void setAllParkName(String allParkName) {
        this.allParkName = allParkName;
    }

    public void setNeedLoadParkData(boolean needLoadParkData) {
        isNeedLoadParkData = needLoadParkData;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }
}
