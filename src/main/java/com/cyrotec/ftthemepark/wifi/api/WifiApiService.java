/*
 * Declares the two Retrofit POST endpoints of the Wi-Fi feature. Each takes a JSON body and emits
 * the server's ResultBean wrapping a WifiBean as an rx Observable.
 */
package com.cyrotec.ftthemepark.wifi.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.wifi.mvp.WifiBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Describe : wifi
 */
public interface WifiApiService {

    /**
     * JSON property name under which both presenters put the value they send.
     */
    String MAC_KEY = "mac";

    /**
     * 验证 连接wifi
     */
    @POST("v4/api/Wifi/WifiAuth")
    Observable<ResultBean<WifiBean>> wifiAuth(@Body RequestBody requestBody);

    /**
     * 加载 流量
     */
    @POST("v4/api/Wifi/GetWifiTraffic")
    Observable<ResultBean<WifiBean>> getWifiTraffic(@Body RequestBody requestBody);

}
