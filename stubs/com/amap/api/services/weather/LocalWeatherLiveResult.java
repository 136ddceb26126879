// Stand-in for the AMap search SDK's LocalWeatherLiveResult (the stand-in search never has one).
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
    public LocalWeatherLive getLiveResult() {
        return null;
    }
}
