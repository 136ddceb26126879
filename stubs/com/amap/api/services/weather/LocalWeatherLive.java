// Stand-in for the AMap search SDK's LocalWeatherLive (the stand-in search never has one).
package com.amap.api.services.weather;

public class LocalWeatherLive {
    public String getReportTime() {
        return null;
    }

    public String getWeather() {
        return null;
    }

    public String getTemperature() {
        return null;
    }

    public String getWindDirection() {
        return null;
    }

    public String getWindPower() {
        return null;
    }

    public String getHumidity() {
        return null;
    }
}
