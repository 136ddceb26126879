/*
 * Dagger module that carries one MVP view for a service-time fragment and exposes it, along with a
 * Retrofit-backed ServiceTimeApi, as fragment-scoped bindings. Which view is available depends on
 * the constructor used: each constructor sets one view field and leaves the other two null.
 */
package com.cyrotec.ftthemepark.servicetime.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.servicetime.api.ServiceTimeApi;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeCalendarContract;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeContract;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeItemListContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * @FileName:
 * com.cyrotec.ftthemepark.servicetime.di.ServiceTimeFragmentModule.java
 * 动态注入模块
 */

@Module
public class ServiceTimeFragmentModule {

    private ServiceTimeContract.IView parkView;

    private ServiceTimeCalendarContract.View serviceTimeView;

    private ServiceTimeItemListContract.View businessView;

    public ServiceTimeFragmentModule(ServiceTimeContract.IView parkView) {
        this.parkView = parkView;
    }

    public ServiceTimeFragmentModule(ServiceTimeCalendarContract.View serviceTimeView) {
        this.serviceTimeView = serviceTimeView;
    }

    public ServiceTimeFragmentModule(ServiceTimeItemListContract.View businessView) {
        this.businessView = businessView;
    }

    @FragmentScoped
    @Provides
    public ServiceTimeApi provideServiceTimeApi(Retrofit retrofit){
        return retrofit.create(ServiceTimeApi.class);
    }

    @FragmentScoped
    @Provides
    public ServiceTimeContract.IView provideParkView() {
        return parkView;
    }

    @FragmentScoped
    @Provides
    public ServiceTimeCalendarContract.View provideServiceTimeView() {
        return serviceTimeView;
    }

    @FragmentScoped
    @Provides
    public ServiceTimeItemListContract.View provideBusinessView() {
        return businessView;
    }
}
