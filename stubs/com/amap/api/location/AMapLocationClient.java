/*
 * Stand-in for the AMap location SDK's AMapLocationClient: there is no GPS here, so each
 * startLocation() reports one fix, on the main thread, at the position of the system property
 * "ftthemepark.location" ("latitude,longitude[,city,cityCode]"; default a point inside the park,
 * 29.8866,106.3727 in Chongqing).
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) {
                String[] parts = System.getProperty("ftthemepark.location", "29.8866,106.3727,重庆市,132").split(",");
                listener.onLocationChanged(new AMapLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                        parts.length > 2 ? parts[2] : "", parts.length > 3 ? parts[3] : ""));
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
