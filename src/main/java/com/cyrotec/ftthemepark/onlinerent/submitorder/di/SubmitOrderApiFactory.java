/*
 * Factory that hands out the rent order API service by passing the Retrofit instance from its
 * provider into SubmitOrderModule.provideSubmitOrderApi. Each get asks the module again, so this
 * class itself keeps no instance.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder.di;

import com.cyrotec.ftthemepark.onlinerent.submitorder.api.SubmitRentOrderApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubmitOrderApiFactory implements Factory<SubmitRentOrderApiService> {
  private final SubmitOrderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SubmitOrderApiFactory(SubmitOrderModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubmitRentOrderApiService get() {
    // A null from the module becomes a NullPointerException with this message instead of being
    // handed to the presenter.
    return Preconditions.checkNotNull(
        module.provideSubmitOrderApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitRentOrderApiService> create(SubmitOrderModule module, Provider<Retrofit> retrofitProvider) {
    return new SubmitOrderApiFactory(module, retrofitProvider);
  }
}
