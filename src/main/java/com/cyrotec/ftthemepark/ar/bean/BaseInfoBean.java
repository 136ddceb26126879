/*
 * Collects app version, terminal type, IMEI and a position through setters only, with no getters;
 * both coordinates are primitive doubles, so an unset position reads as 0.0, 0.0 rather than null.
 */
package com.cyrotec.ftthemepark.ar.bean;

/**
 * 提供给H5的APP基础信息
 */
public class BaseInfoBean {
    private String appVersion;
    private String terminalType;
    private String imei;
    private double longitude;
    private double latitude;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
