/*
 * Dagger module that binds the home view handed to its constructor and builds HomeApi from a
 * Retrofit instance; both bindings are FragmentScoped, so one component reuses one of each.
 */
package com.cyrotec.ftthemepark.home.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.home.api.HomeApi;
import com.cyrotec.ftthemepark.home.mvp.HomeContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class HomeModule {

    private final HomeContract.HomeView view;

    public HomeModule(HomeContract.HomeView view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public HomeApi provideHomeApi(Retrofit retrofit){
        // Retrofit is not provided here, so it must come from the parent graph; create returns a
        // proxy whose methods follow HomeApi's annotations.
        return retrofit.create(HomeApi.class);
    }

    @FragmentScoped
    @Provides
    public HomeContract.HomeView provideHomeView(){
        return this.view;
    }
}
