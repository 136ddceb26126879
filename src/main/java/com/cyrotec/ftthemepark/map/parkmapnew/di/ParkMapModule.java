/*
 * Supplies two bindings: the map view passed in at construction and a MapApiService built from the
 * injected Retrofit. Both are marked FragmentScoped, so each subcomponent instance shares one of
 * each.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.map.parkmapnew.api.MapApiService;
import com.cyrotec.ftthemepark.map.parkmapnew.api.ParkMapApi;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 地图界面的子组件模块
 */
@Module
public class ParkMapModule {
    /**
     * This must not be null, since ProvideViewFactory rejects a null from provideView with an
     * exception.
     */
    private ParkMapContract.ParkMapView view;

    public ParkMapModule(ParkMapContract.ParkMapView view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public ParkMapContract.ParkMapView provideView(){
        return view;
    }
    @FragmentScoped
    @Provides
    public MapApiService provideMapApi(Retrofit retrofit) {
        return retrofit.create(MapApiService.class);
    }

    @FragmentScoped
    @Provides
    public ParkMapApi provideApi(Retrofit retrofit) {
        return retrofit.create(ParkMapApi.class);
    }
}
