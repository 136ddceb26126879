/*
 * Supplies the facility screen's dependencies: the view and facility id passed in by whoever
 * builds the module, plus a ServiceFacApi created from the parent's Retrofit. Every binding is
 * FragmentScoped, so one component instance reuses the same values. The int is the only int
 * binding, which lets the presenter take it without a qualifier.
 */
package com.cyrotec.ftthemepark.servicefacdetai.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.servicefacdetai.api.ServiceFacApi;
import com.cyrotec.ftthemepark.servicefacdetai.presenter.ServiceFacContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 服务设施
 */

@Module
public class ServiceFacModule {

    private final ServiceFacContract.View view;
    private final int facilitiesId;

    public ServiceFacModule(ServiceFacContract.View view, int facilitiesId) {
        this.view = view;
        this.facilitiesId = facilitiesId;
    }

    @FragmentScoped
    @Provides
    int provideFacilitiesId() {
        return facilitiesId;
    }

    @FragmentScoped
    @Provides
    public ServiceFacContract.View provideView() {
        return view;
    }

    @FragmentScoped
    @Provides
    public ServiceFacApi provideServiceFacApi(Retrofit retrofit) {
        return retrofit.create(ServiceFacApi.class);
    }

}
