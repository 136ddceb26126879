/*
 * Factory that asks the module for a ToiletApi. It builds the API from the Retrofit instance taken
 * from the provider.
 */
package com.cyrotec.ftthemepark.toiletdetail.di;

import com.cyrotec.ftthemepark.toiletdetail.api.ToiletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ToiletDetailsModuleApiFactory implements Factory<ToiletApi> {
  private final ToiletDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ToiletDetailsModuleApiFactory(
      ToiletDetailsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ToiletApi get() {
    // The Retrofit provider is queried on every get(), before the module method runs. A null from
    // the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideToiletApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToiletApi> create(
      ToiletDetailsModule module, Provider<Retrofit> retrofitProvider) {
    return new ToiletDetailsModuleApiFactory(module, retrofitProvider);
  }
}
