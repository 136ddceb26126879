/*
 * Provides the plan screen's view, which the caller passes in, and a service client built from the
 * shared Retrofit.
 */
package com.cyrotec.ftthemepark.gardenplan.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.gardenplan.api.GardenPlanService;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenPlanContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class GardenPlanModule {

    /**
     * Dagger cannot build the view, so the caller supplies it here.
     */
    private  GardenPlanContract.GardenPlanView view;

    public GardenPlanModule(GardenPlanContract.GardenPlanView view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public GardenPlanContract.GardenPlanView provideView(){
        return view;
    }

    @FragmentScoped
    @Provides
    public GardenPlanService provideGardenPlanService(Retrofit retrofit){
        return retrofit.create(GardenPlanService.class);
    }
}
