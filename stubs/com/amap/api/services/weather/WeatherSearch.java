/*
 * Stand-in for the AMap search SDK's WeatherSearch: there is no weather service here, so each
 * search answers, on the main thread, with no result and the SDK's network-error code (1804).
 */
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WeatherSearch {
    static final int NETWORK_ERROR = 1804;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnWeatherSearchListener listener;
    private WeatherSearchQuery query;

    public WeatherSearch(Context context) {
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void searchWeatherAsyn() {
        final OnWeatherSearchListener target = listener;
        final int type = query.type;
        handler.post(() -> {
            if (target == null) {
                return;
            }
            if (type == WeatherSearchQuery.WEATHER_TYPE_LIVE) {
                target.onWeatherLiveSearched(null, NETWORK_ERROR);
            } else {
                target.onWeatherForecastSearched(null, NETWORK_ERROR);
            }
        });
    }

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int code);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int code);
    }
}
