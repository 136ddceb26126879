/*
 * Holds the view passed in by the caller and exposes it, together with a Retrofit-created
 * RentListService, as fragment-scoped bindings for the rent list screen.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.injection;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.onlinerent.rentlist.api.RentListService;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 用于提供本界面的一些api接口
 */

@Module
public class RentListModule {

    private final RentListContract.View view;

    public RentListModule(RentListContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public RentListContract.View provideView() {
        return view;
    }

    @FragmentScoped
    @Provides
    public RentListService provideApi(Retrofit retrofit) {
        // Retrofit builds an implementation of the service interface at runtime, and the scope
        // lets one component instance reuse a single service.
        return retrofit.create(RentListService.class);
    }

}
