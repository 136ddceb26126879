/*
 * Dagger factory for PayService: each get() takes a Retrofit from its provider, hands it to
 * PayModule.providePayService and rejects a null result with a NullPointerException.
 */
package com.cyrotec.ftthemepark.wallet.pay.di;

import com.cyrotec.ftthemepark.wallet.pay.api.PayService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PayServiceFactory implements Factory<PayService> {
  private final PayModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PayServiceFactory(PayModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayService get() {
    // The module is called again on every get(), so this class does no caching of its own.
    return Preconditions.checkNotNull(
        module.providePayService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that does the same as calling the constructor.
   */
  public static Factory<PayService> create(PayModule module, Provider<Retrofit> retrofitProvider) {
    return new PayServiceFactory(module, retrofitProvider);
  }
}
