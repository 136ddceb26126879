/*
 * Supplies the project-map screen's dependencies: the View passed in at construction and a
 * ProjectMapApi built from the parent graph's Retrofit. Both are @FragmentScoped, so one component
 * instance hands out the same api and view every time.
 */
package com.cyrotec.ftthemepark.map.pjmap.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.map.pjmap.api.MapService;
import com.cyrotec.ftthemepark.map.pjmap.api.ProjectMapApi;
import com.cyrotec.ftthemepark.map.pjmap.mvp.ProjectMapContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ProjectMapModule {

    private final ProjectMapContract.View view;

    public ProjectMapModule(ProjectMapContract.View view){
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public ProjectMapApi provideProjectMapApi(Retrofit retrofit){
        return retrofit.create(ProjectMapApi.class);
    }

    @FragmentScoped
    @Provides
    public ProjectMapContract.View provideProjectMapView(){
        return view;
    }

    @FragmentScoped
    @Provides
    public MapService provideMapApi(Retrofit retrofit){
        return retrofit.create(MapService.class);
    }
}
