/*
 * Dagger factory that builds MapApi by asking the module to create it from the Retrofit instance
 * supplied by the provider.
 */
package com.cyrotec.ftthemepark.map.intelligencemap.di;

import com.cyrotec.ftthemepark.map.intelligencemap.api.MapApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MapApiFactory implements Factory<MapApi> {
    private final MapModule module;
    private final Provider<Retrofit> retrofitProvider;

    public MapApiFactory(MapModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MapApi get() {
        // Each get call fetches Retrofit and asks the module again. A null result throws a
        // NullPointerException with the message below, so null never enters the graph.
        return Preconditions.checkNotNull(
                module.provideMapApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MapApi> create(MapModule module, Provider<Retrofit> retrofitProvider) {
        return new MapApiFactory(module, retrofitProvider);
    }
}
