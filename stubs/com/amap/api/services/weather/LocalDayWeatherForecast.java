// Stand-in for the AMap search SDK's LocalDayWeatherForecast (the stand-in search never has one).
package com.amap.api.services.weather;

public class LocalDayWeatherForecast {
    public String getDate() {
        return null;
    }

    public String getWeek() {
        return null;
    }

    public String getDayWeather() {
        return null;
    }

    public String getDayTemp() {
        return null;
    }

    public String getNightTemp() {
        return null;
    }
}
