/*
 * Stand-in for the Baidu location SDK's LocationClient: there is no GPS here, so each start()
 * reports one GPS fix, on the main thread, at the position of the system property
 * "ftthemepark.location" ("latitude,longitude[,city,cityCode]"; default a point inside the park,
 * 29.8866,106.3727 in Chongqing, Baidu city code 132).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String DEFAULT_LOCATION = "29.8866,106.3727,重庆市,132";

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
        handler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    /** The fix that the location setting gives. */
    public static BDLocation currentLocation() {
        String[] parts = System.getProperty("ftthemepark.location", DEFAULT_LOCATION).split(",");
        String city = parts.length > 2 ? parts[2] : "";
        String cityCode = parts.length > 3 ? parts[3] : "";
        return new BDLocation(BDLocation.TypeGpsLocation, Double.parseDouble(parts[0].trim()),
                Double.parseDouble(parts[1].trim()), new Address(city, city, cityCode));
    }
}
