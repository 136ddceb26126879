/*
 * A process-wide cache of park wait areas, kept both in memory and in the application's persistent
 * cache under one key. getWaitList fills the in-memory list lazily from the persistent cache.
 * isInsidePark uses that list to test whether the last stored location lies inside a given park's
 * area. saveWaitList updates both stores together.
 */
package com.cyrotec.ftthemepark.park.cache;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.park.mvp.CityParksAreaListBean;

import java.util.List;

public class ParkWaitCache {

    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    private static volatile ParkWaitCache instance;
    private List<CityParksAreaListBean> waitList;

    public static ParkWaitCache getInstance() {
        if (instance == null) {
            synchronized (ParkWaitCache.class) {
                if (instance == null) {
                    instance = new ParkWaitCache();
                }
            }
        }

        return instance;
    }

    public List<CityParksAreaListBean> getWaitList() {
        // The load is retried on every call while the cache still yields null.
        if(waitList == null){
            waitList = ThemeParkApplication.getInstance().getCacheTListData("cache_park_wait__list",CityParksAreaListBean.class);
        }
        return waitList;
    }

    public boolean isInsidePark(int poiId){
        List<CityParksAreaListBean> list = getWaitList();
        // Only the first entry whose park id matches is checked; if no entry matches, the result
        // is false.
        if(list != null && !list.isEmpty()){
            for (CityParksAreaListBean bean : list) {

                if(bean.getParkId() == poiId){

                    // Concatenating with "" turns whatever object is cached into a string; with
                    // nothing stored, the point becomes 0,0.
                    String lastLat = "" + ThemeParkApplication.getInstance().getCacheData("last_lat","0");
                    String lastLng = "" + ThemeParkApplication.getInstance().getCacheData("last_lng","0");

                    LatLng point = new LatLng(Double.parseDouble(lastLat),Double.parseDouble(lastLng));

                    LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
                    List<CityParksAreaListBean.LngLongEntity> lngLong = bean.getLngLong();

                    // The bounds form the smallest latitude/longitude rectangle enclosing every
                    // listed point, so the test is against that rectangle, not the outline the
                    // points trace.
                    for (CityParksAreaListBean.LngLongEntity longEntity : lngLong) {
                        latLngBoundsBuilder.include(new LatLng(longEntity.getLatitude(),longEntity.getLongitude()));
                    }

                    LatLngBounds latLngBounds = latLngBoundsBuilder.build();

                    return latLngBounds.contains(point);
                }
            }
        }
        return false;
    }

    public void saveWaitList(List<CityParksAreaListBean> areaBeanList) {

        // A null or empty list is ignored, so the previous list stays in memory and on disk.
        if(areaBeanList == null || areaBeanList.isEmpty()) return;

        waitList = areaBeanList;
        ThemeParkApplication.getInstance().saveCacheTListData("cache_park_wait__list", areaBeanList);
    }
}
