/*
 * Hands out a FeedBackApi on demand. It takes Retrofit from its provider and passes it to
 * FeedBackModule.provideFeedBackApi. create is the static way to build the factory.
 */
package com.cyrotec.ftthemepark.feedback.di;

import com.cyrotec.ftthemepark.feedback.api.FeedBackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeedBackApiFactory implements Factory<FeedBackApi> {
    private final FeedBackModule module;
    /**
     * Retrofit is fetched only when get runs, not when the factory is constructed.
     */
    private final Provider<Retrofit> retrofitProvider;

    public FeedBackApiFactory(FeedBackModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FeedBackApi get() {
        // provideFeedBackApi is not marked @Nullable, so a null result throws a
        // NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(
                module.provideFeedBackApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedBackApi> create(FeedBackModule module, Provider<Retrofit> retrofitProvider) {
        return new FeedBackApiFactory(module, retrofitProvider);
    }
}
