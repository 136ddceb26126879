/*
 * Dagger module that supplies two bindings to the graph: the view it was built with, and a MapApi
 * created by Retrofit. The presenter receives both through its constructor. Both bindings are
 * FragmentScoped, so one instance of each serves the whole subcomponent.
 */
package com.cyrotec.ftthemepark.map.intelligencemap.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.map.intelligencemap.api.MapApi;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.MapContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MapModule {

    private final MapContract.View view;

    public MapModule(MapContract.View view) {
        this.view = view;
    }

    @Provides
    @FragmentScoped
    public MapApi provideMapApi(Retrofit retrofit){
        return retrofit.create(MapApi.class);
    }

    @Provides
    @FragmentScoped
    public MapContract.View provideMapView(){
        return view;
    }
}
