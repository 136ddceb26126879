/*
 * Dagger Factory for ParkApi: each get() pulls a Retrofit from its provider and passes it to the
 * module, which calls retrofit.create, then rejects a null result with a NullPointerException.
 */
package com.cyrotec.ftthemepark.parkdetail.di;

import com.cyrotec.ftthemepark.parkdetail.api.ParkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ParkDetailServiceFactory implements Factory<ParkApi> {
    private final ParkDetailModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ParkDetailServiceFactory(ParkDetailModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ParkApi get() {
        // Nothing is cached in this class, so each call builds a fresh ParkApi from whatever
        // Retrofit the provider returns.
        return Preconditions.checkNotNull(module.provideService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ParkApi> create(ParkDetailModule module, Provider<Retrofit> retrofitProvider) {
        return new ParkDetailServiceFactory(module, retrofitProvider);
    }
}
