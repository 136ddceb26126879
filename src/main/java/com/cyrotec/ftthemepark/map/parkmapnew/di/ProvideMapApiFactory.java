/*
 * Dagger factory for MapApiService: get() asks the provider for a Retrofit, passes it to
 * ParkMapModule.provideMapApi and returns the result, throwing if it is null. It stores no
 * instance, so every get() calls the module again and makes a new service through Retrofit.create.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.di;

import com.cyrotec.ftthemepark.map.parkmapnew.api.MapApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideMapApiFactory implements Factory<MapApiService> {
    private final ParkMapModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ProvideMapApiFactory(ParkMapModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Retrofit is fetched on each call, so whether it is shared depends on the provider given to
     * the constructor.
     */
    @Override
    public MapApiService get() {
        return Preconditions.checkNotNull(
                module.provideMapApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MapApiService> create(ParkMapModule module, Provider<Retrofit> retrofitProvider) {
        return new ProvideMapApiFactory(module, retrofitProvider);
    }
}
