/*
 * Dagger module for the rent order submit screen. It holds the view handed in by its creator and
 * supplies that view, plus a Retrofit-built API service, each once per fragment scope.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.onlinerent.submitorder.api.SubmitRentOrderApiService;
import com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.OrderSubmitContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SubmitOrderModule {
    /**
     * Set once at construction. provideView returns this same instance, so the presenter calls
     * back into whichever view built the module.
     */
    private final OrderSubmitContract.ViewContract view;

    public SubmitOrderModule(OrderSubmitContract.ViewContract view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public SubmitRentOrderApiService provideSubmitOrderApi(Retrofit retrofit){
        return retrofit.create(SubmitRentOrderApiService.class);
    }

    @FragmentScoped
    @Provides
    public OrderSubmitContract.ViewContract provideView(){
        return view;
    }
}
