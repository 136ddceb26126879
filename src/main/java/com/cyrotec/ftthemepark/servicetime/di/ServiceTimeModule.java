/*
 * Supplies the fragment-scoped graph with the service-time API and view. The view is passed in at
 * construction and handed back unchanged, and the API proxy is created from the shared Retrofit
 * instance.
 */
package com.cyrotec.ftthemepark.servicetime.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.servicetime.api.ServiceTimeApi;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ServiceTimeModule {

    private ServiceTimeContract.View view;

    /**
     * The caller must build the module with its view before the component is created, because
     * provideView only returns this field.
     */
    public ServiceTimeModule(ServiceTimeContract.View view){
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public ServiceTimeApi provideServiceTimeApi(Retrofit retrofit){
        return retrofit.create(ServiceTimeApi.class);
    }

    @FragmentScoped
    @Provides
    public ServiceTimeContract.View provideView(){
        return this.view;
    }
}
