/*
 * Dagger provider for the service binding: get() pulls a Retrofit from its provider and passes it
 * to the module's factory method.
 */
package com.cyrotec.ftthemepark.gardenplan.di;

import com.cyrotec.ftthemepark.gardenplan.api.GardenPlanService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GardenPlanServiceFactory implements Factory<GardenPlanService> {
    private final GardenPlanModule module;
    /**
     * Read lazily, only when get() runs, so no Retrofit is needed while this factory is being
     * built.
     */
    private final Provider<Retrofit> retrofitProvider;

    public GardenPlanServiceFactory(GardenPlanModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<GardenPlanService> create(GardenPlanModule module, Provider<Retrofit> retrofitProvider) {
        return new GardenPlanServiceFactory(module, retrofitProvider);
    }

    @Override
    public GardenPlanService get() {
        // A null from the module fails here with an exception.
        return Preconditions.checkNotNull(this.module.provideGardenPlanService(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
