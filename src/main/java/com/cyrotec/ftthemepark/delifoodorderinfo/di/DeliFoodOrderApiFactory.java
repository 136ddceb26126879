/*
 * Dagger factory that builds DeliFoodOrderApi by taking a Retrofit from its provider and passing
 * it to DeliFoodOrderModule.provideApi. Any scoping is applied outside this class, since get()
 * creates a new API each time it is called.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.di;

import com.cyrotec.ftthemepark.delifoodorderinfo.api.DeliFoodOrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeliFoodOrderApiFactory implements Factory<DeliFoodOrderApi> {
    private final DeliFoodOrderModule module;
    private final Provider<Retrofit> retrofitProvider;

    public DeliFoodOrderApiFactory(DeliFoodOrderModule module,
                                   Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DeliFoodOrderApi get() {
        // A null result from provideApi makes checkNotNull throw with this message instead of
        // letting a null reach the injection target.
        return Preconditions.checkNotNull(
                module.provideApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeliFoodOrderApi> create(DeliFoodOrderModule module,
                                                   Provider<Retrofit> retrofitProvider) {
        return new DeliFoodOrderApiFactory(module, retrofitProvider);
    }
}
