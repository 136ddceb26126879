/*
 * Dagger factory for DiscoveryService. Each get call takes the Retrofit instance from its provider
 * and hands it to the module.
 */
package com.cyrotec.ftthemepark.discovery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.cyrotec.ftthemepark.discovery.api.DiscoveryService;

public final class DiscoveryServiceFactory implements Factory<DiscoveryService> {

    private final DiscoveryModule module;
    private final Provider<Retrofit> retrofitProvider;


    public DiscoveryServiceFactory(DiscoveryModule module, Provider<Retrofit> retrofitProvider){
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<DiscoveryService> create(DiscoveryModule module, Provider<Retrofit> retrofitProvider){
        return new DiscoveryServiceFactory(module, retrofitProvider);
    }

    @Override
    public DiscoveryService get() {
        // A null from the module fails here with the message below, instead of being injected.
        return Preconditions.checkNotNull(
                module.provideDiscoveryService(retrofitProvider.get()),"Cannot return null from a non-@Nullable @Provides method");
    }
}
