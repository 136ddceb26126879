/*
 * Dagger Factory that builds the RideScheduleApi by passing the Retrofit from its provider to
 * RideScheduleModule.provideApi.
 */
package com.cyrotec.ftthemepark.ridesrescheduling.di;

import com.cyrotec.ftthemepark.ridesrescheduling.api.RideScheduleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RideScheduleApiFactory implements Factory<RideScheduleApi> {
    private final RideScheduleModule module;
    /**
     * Retrofit is resolved lazily: it is requested only when get() runs, not when the factory is
     * created.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RideScheduleApiFactory(RideScheduleModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<RideScheduleApi> create(RideScheduleModule module, Provider<Retrofit> retrofitProvider) {
        return new RideScheduleApiFactory(module, retrofitProvider);
    }

    @Override
    public RideScheduleApi get() {
        // The factory keeps no instance, so every get() calls provideApi anew, and a null result
        // throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
