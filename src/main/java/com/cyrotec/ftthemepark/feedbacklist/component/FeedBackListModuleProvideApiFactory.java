/*
 * Factory that produces the API service binding by asking the module for it. It takes a Retrofit
 * from its provider and hands it to provideFeedBackListApi. The same module and provider are held
 * for the factory's lifetime, and create is just a static route to the constructor.
 */
package com.cyrotec.ftthemepark.feedbacklist.component;

import com.cyrotec.ftthemepark.feedbacklist.api.FeedBackListApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeedBackListModuleProvideApiFactory implements Factory<FeedBackListApiService>{

    private final FeedBackListModule module;
    private final Provider<Retrofit> retrofitProvider;

    public FeedBackListModuleProvideApiFactory(FeedBackListModule module, Provider<Retrofit> retrofitProvider){
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<FeedBackListApiService> create(FeedBackListModule module, Provider<Retrofit> retrofitProvider){
        return new FeedBackListModuleProvideApiFactory(module, retrofitProvider);
    }

    @Override
    public FeedBackListApiService get() {
        // Each call pulls a Retrofit from the provider and calls the module again; a null result
        // is turned into a NullPointerException with this message rather than passed on.
        return Preconditions.checkNotNull(
                module.provideFeedBackListApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
