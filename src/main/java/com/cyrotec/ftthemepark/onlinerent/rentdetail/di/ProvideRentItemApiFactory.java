/*
 * Factory that supplies RentItemApi. On each get call it pulls a Retrofit instance from its
 * provider, passes it to RentDetailModule.provideRentItemApi and null-checks the result.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail.di;

import com.cyrotec.ftthemepark.onlinerent.rentdetail.api.RentItemApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideRentItemApiFactory implements Factory<RentItemApi> {
  private final RentDetailModule module;

  /**
   * Resolved lazily: Retrofit is fetched only when get runs, not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ProvideRentItemApiFactory(
      RentDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentItemApi get() {
    // A null return from the module fails here with NullPointerException, so it never reaches the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideRentItemApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point pairing the module with its Retrofit provider.
   */
  public static Factory<RentItemApi> create(
      RentDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideRentItemApiFactory(module, retrofitProvider);
  }
}
