// Stand-in for the AMap search SDK's LocalWeatherForecastResult (the stand-in search never has one).
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
    public LocalWeatherForecast getForecastResult() {
        return null;
    }
}
