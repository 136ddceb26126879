/*
 * Dagger factory for ShortVideoApi. get() resolves Retrofit from its provider on each call, passes
 * it to the module's provideApi, and rejects a null result with a NullPointerException.
 * retrofit.create builds a new proxy every time it runs.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo.di;

import com.cyrotec.ftthemepark.discovery.shortvideo.api.ShortVideoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiProviderFactory implements Factory<ShortVideoApi> {
    private final ShortVideoModule module;

    /**
     * Held as a Provider so Retrofit is looked up only when get() runs.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiProviderFactory(ShortVideoModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override public ShortVideoApi get() {
        return Preconditions.checkNotNull(
                module.provideApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShortVideoApi> create(
            ShortVideoModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiProviderFactory(module, retrofitProvider);
    }
}
