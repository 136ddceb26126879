/*
 * Starts Baidu location updates in init and writes each accepted fix into the application cache
 * under last_lat and last_lng, where other code reads the latest position. The client exists from
 * init until release. release stops it and drops it, and does nothing if there is no client,
 * whether release was called before init or called twice.
 */
package com.cyrotec.ftthemepark.home.mvp.model;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;

/**
 * 首页持续定位：记录最新的经纬度，供判断是否在园区内
 */

public class LocationTracker {

    private LocationClient locationClient;

    public void init(final ThemeParkApplication application) {
        locationClient = new LocationClient(application);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // The scan span is in milliseconds: 60 * 1000 = 60000, one fix per minute.
        option.setScanSpan(60 * 1000);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // 只记录GPS或网络定位的结果
                if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation
                        || location.getLocType() == BDLocation.TypeNetWorkLocation)) {
                    // Values are stored as decimal strings, so readers must parse them. A fix of
                    // any other type leaves the previous values in place.
                    application.saveCacheData("last_lng", location.getLongitude() + "");
                    application.saveCacheData("last_lat", location.getLatitude() + "");
                }
            }
        });
        locationClient.start();
    }

    public void release() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
    }
}
