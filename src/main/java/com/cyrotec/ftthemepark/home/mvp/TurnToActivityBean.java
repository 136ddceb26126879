/*
 * Carries a city name and a park id as plain mutable strings, both null until set.
 */
package com.cyrotec.ftthemepark.home.mvp;

public class TurnToActivityBean {
    private String cityName;
    private String parkId;

    public String getCityName() {
        return cityName;
    }

    public String getParkId() {
        return parkId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }
}
