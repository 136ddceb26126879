/*
 * Dagger factory that yields the DeliFoodOrderApi by taking a Retrofit from its provider and
 * passing it to the module's provideApi.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.e;

import com.cyrotec.ftthemepark.delifoodorderinfo.d.DeliFoodOrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeliFoodOrderApiFactory implements Factory<DeliFoodOrderApi> {
    private final DeliFoodOrderModule module;
    private final Provider<Retrofit> retrofitProvider;

    public DeliFoodOrderApiFactory(DeliFoodOrderModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DeliFoodOrderApi get() {
        // Every get call fetches a Retrofit from the provider and calls provideApi again. A null
        // from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<DeliFoodOrderApi> create(DeliFoodOrderModule module, Provider<Retrofit> retrofitProvider) {
        return new DeliFoodOrderApiFactory(module,retrofitProvider);
    }
}
