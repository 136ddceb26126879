/*
 * Supplies a HomeApi to Dagger: each get() takes a Retrofit from the provider and passes it to
 * HomeModule.provideHomeApi, throwing instead of returning null.
 */
package com.cyrotec.ftthemepark.home.di;

import com.cyrotec.ftthemepark.home.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeServiceFactory implements Factory<HomeApi> {

    private final HomeModule module;

    private final Provider<Retrofit> retrofitProvider;

    public HomeServiceFactory(HomeModule module, Provider<Retrofit> retrofitProvider){
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Static entry point that only wraps the constructor; the module and provider are stored as
     * given, with no null checks.
     */
    public static Factory<HomeApi> create(HomeModule module, Provider<Retrofit> retrofit){
        return new HomeServiceFactory(module, retrofit);
    }

    @Override
    public HomeApi get() {
        return Preconditions.checkNotNull(module.provideHomeApi(retrofitProvider.get()),"Cannot return null from a non-@Nullable @Provides method");
    }
}
