/*
 * Dagger factory that builds PayApi by passing the Retrofit from its provider to
 * PayOrderModule.providePayApi.
 */
package com.cyrotec.ftthemepark.pay.f;

import com.cyrotec.ftthemepark.pay.e.PayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PayApiFactory implements Factory<PayApi> {
    private final PayOrderModule module;
    private final Provider<Retrofit> retrofitProvider;

    public PayApiFactory(PayOrderModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PayApi get() {
        // Each get() fetches Retrofit and calls the module again, since this class stores no
        // instance; a null result throws NullPointerException with this message instead of
        // injecting null.
        return Preconditions.checkNotNull(module.providePayApi(retrofitProvider.get()), "Cannot return " +
                "null from a non-@Nullable @Provides method");
    }

    public static Factory<PayApi> create(PayOrderModule module, Provider<Retrofit> retrofitProvider) {
        return new PayApiFactory(module, retrofitProvider);
    }
}
