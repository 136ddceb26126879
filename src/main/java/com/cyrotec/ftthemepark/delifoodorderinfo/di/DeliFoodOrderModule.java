/*
 * Supplies the order screen's view and its Retrofit API to the subcomponent. The view is passed in
 * when the module is built, and each binding is scoped to a single subcomponent instance.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.delifoodorderinfo.api.DeliFoodOrderApi;
import com.cyrotec.ftthemepark.delifoodorderinfo.mvp.DeliFoodOrderContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DeliFoodOrderModule {

    private final DeliFoodOrderContract.DeliFoodOrderView view;

    public DeliFoodOrderModule(DeliFoodOrderContract.DeliFoodOrderView view){
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public DeliFoodOrderApi provideApi(Retrofit retrofit){
        // Retrofit creates an implementation of the interface from its annotations, so every call
        // goes through this Retrofit instance's base URL and converters.
        return retrofit.create(DeliFoodOrderApi.class);
    }

    @FragmentScoped
    @Provides
    public DeliFoodOrderContract.DeliFoodOrderView provideView(){
        // Returns the same view instance the module was constructed with.
        return view;
    }

}
