/*
 * Supplies the Wi-Fi API and the single view this module was built with. Each constructor sets
 * only one of the two view fields, so build the module with the view that the injecting activity
 * needs.
 */
package com.cyrotec.ftthemepark.wifi.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.wifi.api.WifiApiService;
import com.cyrotec.ftthemepark.wifi.mvp.ConnectContract;
import com.cyrotec.ftthemepark.wifi.mvp.WifiContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class WifiModule {

    private ConnectContract.ConnectView connectView;
    private WifiContract.WifiView wifiView;

    public WifiModule(ConnectContract.ConnectView connectView) {
        this.connectView = connectView;
    }

    public WifiModule(WifiContract.WifiView wifiView) {
        this.wifiView = wifiView;
    }

    @FragmentScoped
    @Provides
    WifiApiService provideWifiApi(Retrofit retrofit){

        // Retrofit builds the implementation from the interface annotations. The scope keeps one
        // instance per component.
        return retrofit.create(WifiApiService.class);
    }


    @FragmentScoped
    @Provides
    ConnectContract.ConnectView provideConnectView(){

        return this.connectView;
    }


    @FragmentScoped
    @Provides
    WifiContract.WifiView provideWifiView(){

        return this.wifiView;
    }

}
