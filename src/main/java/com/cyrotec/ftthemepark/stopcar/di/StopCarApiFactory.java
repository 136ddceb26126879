/*
 * Dagger factory that builds a StopCarApi from the Retrofit supplied by an injected Provider.
 */
package com.cyrotec.ftthemepark.stopcar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.cyrotec.ftthemepark.stopcar.api.StopCarApi;

public final class StopCarApiFactory implements Factory<StopCarApi> {
    private final StopCarModule module;

    private final Provider<Retrofit> retrofitProvider;

    public StopCarApiFactory(
            StopCarModule module,
            Provider<Retrofit> retrofitProvider
    ) {

        this.module = module;

        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<StopCarApi> create(
            StopCarModule module,
            Provider<Retrofit> retrofitProvider
    ) {
        return new StopCarApiFactory(module, retrofitProvider);
    }

    @Override
    public StopCarApi get() {
        // Every get() fetches Retrofit again and calls provideStopCarApi again. This factory
        // caches nothing, and the null check rejects a null Retrofit proxy with a
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideStopCarApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
