/*
 * Dagger provider that, on each get(), takes a Retrofit from its provider, passes it to
 * PayOrderModule.providePayApi and returns the result.
 */
package com.cyrotec.ftthemepark.pay.di;

import com.cyrotec.ftthemepark.pay.api.PayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
* @Description 支付订单 api Provider
*/
public final class PayApiFactory implements Factory<PayApi> {
    private final PayOrderModule module;
    private final Provider<Retrofit> retrofitProvider;

    public PayApiFactory(PayOrderModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PayApi get() {
        // Nothing is cached here; a null from the module becomes a NullPointerException carrying
        // the message given.
        return Preconditions.checkNotNull(
                module.providePayApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation path equivalent to the constructor.
     */
    public static Factory<PayApi> create(PayOrderModule module, Provider<Retrofit> retrofitProvider) {
        return new PayApiFactory(module, retrofitProvider);
    }
}
