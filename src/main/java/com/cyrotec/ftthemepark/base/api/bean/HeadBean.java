/*
 * Collects client details (OS and version, device model, app version, coordinates, address and a
 * city code) and renders them as JSON-shaped text in toString. ParamsInterceptor refills one
 * instance on every request and sends that text, encoded, in the ftly-appclientinfo header.
 */
package com.cyrotec.ftthemepark.base.api.bean;

public class HeadBean {
    private String lngLat;//经纬度，竖线分隔。
    private String osVersion;//操作系统及版本，如：android 4.0.3
    private String address;//经纬度对应的地址，跟高德定位一致
    private String appVersion;//客户端版本
    private String deviceName;//设备型号
    private String gaodeCode;//城市码

    /**
     * Returns the same address field as getAddress; there is no matching setAddr.
     */
    public String getAddr() {
        return address;
    }

    public String getAddress() {
        return address;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getGaodeCode() {
        return gaodeCode;
    }

    public String getLngLat() {
        return lngLat;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setGaodeCode(String gaodeCode) {
        this.gaodeCode = gaodeCode;
    }

    public void setLngLat(String lngLat) {
        this.lngLat = lngLat;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * The JSON is built by string concatenation, so a null field is written as the word null
     * inside quotes, e.g. "address" : "null". The coordinate key is spelled LngLat here, unlike
     * the field name.
     */
    @Override
    public String toString() {
        return "{" +
                "\"osVersion\" : \"" + osVersion + '\"' +
                ", \"deviceName\" : \"" + deviceName + '\"' +
                ", \"appVersion\" : \"" + appVersion + '\"' +
                ", \"LngLat\" : \"" + lngLat + '\"' +
                ", \"address\" : \"" + address + '\"' +
                ",\"gaodeCode\":\"" + gaodeCode + '\"' +
                '}';
    }
}
