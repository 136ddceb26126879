/*
 * Dagger Factory that produces HomeApi by taking an instance from the Retrofit provider and
 * passing it to HomeModule.provideHomeApi.
 */
package com.cyrotec.ftthemepark.home.di;

import com.cyrotec.ftthemepark.home.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeApiFactory implements Factory<HomeApi> {

    private final HomeModule module;
    private final Provider<Retrofit> retrofitProvider;

    public HomeApiFactory(HomeModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<HomeApi> create(HomeModule module, Provider<Retrofit> retrofitProvider) {
        return new HomeApiFactory(module, retrofitProvider);
    }

    @Override
    public HomeApi get() {
        // Each get() calls the module again and keeps nothing, so any reuse must come from
        // whatever wraps this factory; a null result throws with this message, because the
        // provides method is not @Nullable.
        return Preconditions.checkNotNull(module.provideHomeApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
