// Stand-in for the AMap search SDK's LocalWeatherForecast (the stand-in search never has one).
package com.amap.api.services.weather;

import java.util.List;

public class LocalWeatherForecast {
    public String getReportTime() {
        return null;
    }

    public List<LocalDayWeatherForecast> getWeatherForecast() {
        return null;
    }
}
