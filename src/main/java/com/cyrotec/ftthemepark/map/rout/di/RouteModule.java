package com.cyrotec.ftthemepark.map.rout.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.map.rout.api.RouteApi;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RouteModule {

    /**
     * The caller supplies the view. Every request for View in this component returns this same
     * instance.
     */
    private final RouteContract.View view;

    public RouteModule(RouteContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public RouteApi provideRouteApi(Retrofit retrofit){
        // Builds the Retrofit proxy for RouteApi from the shared Retrofit instance.
        return retrofit.create(RouteApi.class);
    }

    @FragmentScoped
    @Provides
    public RouteContract.View provideRouteView() {
        return view;
    }
}
