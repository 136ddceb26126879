/*
 * Dagger factory for PayApi. Each get fetches a Retrofit from its provider and passes it to
 * PayModule.provideApi. It throws a NullPointerException with a fixed message if the module
 * returns null. The static create method only wraps the constructor.
 */
package com.cyrotec.ftthemepark.wallet.pay.inject;

import com.cyrotec.ftthemepark.wallet.pay.api.PayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PayApiFactory implements Factory<PayApi> {
  private final PayModule module;
  private final Provider<Retrofit> retrofitProvider;

  public PayApiFactory(PayModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayApi get() {
    return Preconditions.checkNotNull(
        module.provideApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayApi> create(PayModule module, Provider<Retrofit> retrofitProvider) {
    return new PayApiFactory(module, retrofitProvider);
  }
}
