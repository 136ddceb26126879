/*
 * Dagger module that supplies the view it was constructed with and a BindingMutoneApiService
 * created by Retrofit, both under FragmentScoped.
 */
package com.cyrotec.ftthemepark.bindingmutone.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.bindingmutone.api.BindingMutoneApiService;
import com.cyrotec.ftthemepark.bindingmutone.mvp.BindingMutoneContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class BindingMutoneModule {
    /**
     * Held so the presenter gets the same view instance that built this module; if null is passed
     * here, the view factory's null check fails at injection time.
     */
    private final BindingMutoneContract.BindingMutoneView view;

    public BindingMutoneModule(BindingMutoneContract.BindingMutoneView view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    BindingMutoneApiService provideBindingMutoneApiService(Retrofit retrofit) {
        return retrofit.create(BindingMutoneApiService.class);
    }

    @FragmentScoped
    @Provides
    BindingMutoneContract.BindingMutoneView provideBindingMutoneView() {
        return view;
    }
}
