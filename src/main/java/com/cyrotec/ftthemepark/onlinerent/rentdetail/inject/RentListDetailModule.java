/*
 * Binds the screen's view, passed in when the module is constructed, and a RentItemApi that
 * Retrofit generates from the interface. Both are @FragmentScoped, so one subcomponent instance
 * reuses a single value of each. Retrofit itself is not bound here and must come from elsewhere in
 * the graph.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail.inject;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.api.RentItemApi;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentListDetailContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RentListDetailModule {
    private final RentListDetailContract.View view;

    public RentListDetailModule(RentListDetailContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public RentListDetailContract.View provideView() {
        return view;
    }

    @FragmentScoped
    @Provides
    public RentItemApi provideRentItemApi(Retrofit retrofit) {
        return retrofit.create(RentItemApi.class);
    }
}
