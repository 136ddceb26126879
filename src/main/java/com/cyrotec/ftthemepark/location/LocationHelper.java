/*
 * Requests a single location fix from the Baidu location SDK and turns it into a city name and an
 * app city code. On a GPS or network fix it caches the mapped code, address and coordinates in the
 * application. It then clears the cached park-city area list, starts a background action when a
 * code is known, and reports through LocationCallback. The client stops on the first callback, so
 * each requestLocation call reports at most once.
 */
package com.cyrotec.ftthemepark.location;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.utils.AppConstants;

import java.util.Map;

public class LocationHelper {

    public static LocationHelper create(){
        return new LocationHelper();
    }

    public void requestLocation(ThemeParkApplication application, final Map<String,String> cityCodeMap, final LocationCallback callback){
        LocationClient locationClient = new LocationClient(application);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);

        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopping first makes this a one-shot request, so later fixes are not delivered.
                locationClient.stop();
                // "0" marks an unknown value, and it is what the callback gets when location is
                // null or the fix is neither GPS nor network.
                String city = "0";
                String cityCode = "0";
                if (null != location){
                    if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation){//61 GPS，161 网络定位
                        city = location.getCity();// 城市
                        AppConstants.sIsFirstPermissionFlag = true;
                        // The SDK's city code is translated through cityCodeMap. A code absent
                        // from the map gives null, which the next lines turn into "0".
                        cityCode = cityCodeMap.get(location.getCityCode());
                        city = TextUtils.isEmpty(city) ? "0" : city;
                        cityCode = TextUtils.isEmpty(cityCode) ? "0" : cityCode;
                        application.saveCacheData("location_city_code", cityCode);
                        application.saveCacheData("location_address", location.getAddress().address);
                        application.saveCacheData("last_lng" , location.getLongitude()+"");
                        application.saveCacheData("last_lat" , location.getLatitude()+"");
                    }else {
                        AppConstants.sIsFirstPermissionFlag = false;
                        application.saveCacheData("last_lng" , "0");
                        application.saveCacheData("last_lat" , "0");
                    }

                }

                application.saveCacheTListData("cache_parkcity_area_list",null);
                // Only a resolved code starts the background action. For example, a mapped "131"
                // is passed as city_code, while "0" skips the start entirely.
                if (!"0".equals(cityCode)){
                    Bundle bundle = new Bundle();
                    bundle.putString("city_code",cityCode);
                    application.startBackService("service.action.citypark_area", bundle);
                }

                if (callback != null){
                    callback.onLocationResult(city,cityCode);
                }
            }
        });

        locationClient.start();

    }

    public interface LocationCallback{
        void onLocationResult(String city,String cityCode);
    }
}
