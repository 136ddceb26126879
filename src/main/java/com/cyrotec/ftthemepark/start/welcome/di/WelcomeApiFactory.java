/*
 * Dagger factory that, on each get, pulls a Retrofit from its provider and passes it to
 * WelcomeModule.provideWelcomeApi. Preconditions.checkNotNull turns a null result into a
 * NullPointerException carrying the given message. The static create method is the entry point
 * used to build the factory.
 */
package com.cyrotec.ftthemepark.start.welcome.di;

import com.cyrotec.ftthemepark.start.welcome.api.WelcomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WelcomeApiFactory implements Factory<WelcomeApi> {
    private final WelcomeModule module;
    private final Provider<Retrofit> retrofitProvider;

    public WelcomeApiFactory(WelcomeModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public WelcomeApi get() {
        // Nothing here caches, so every call asks the provider again and creates a fresh proxy.
        return Preconditions.checkNotNull(module.provideWelcomeApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WelcomeApi> create(WelcomeModule module,
                                             Provider<Retrofit> retrofitProvider) {
        return new WelcomeApiFactory(module, retrofitProvider);
    }
}
