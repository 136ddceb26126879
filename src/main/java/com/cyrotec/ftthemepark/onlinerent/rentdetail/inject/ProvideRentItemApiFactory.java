/*
 * Supplies RentItemApi instances to the dependency graph by taking a Retrofit from its provider on
 * each get call and passing it to the module's provideRentItemApi. A null result from the module
 * becomes a NullPointerException carrying the non-@Nullable message, so consumers never receive
 * null.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail.inject;

import com.cyrotec.ftthemepark.onlinerent.rentdetail.api.RentItemApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideRentItemApiFactory
    implements Factory<RentItemApi> {
  private final RentListDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideRentItemApiFactory(
      RentListDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentItemApi get() {
    return Preconditions.checkNotNull(
        module.provideRentItemApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RentItemApi> create(
      RentListDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideRentItemApiFactory(module, retrofitProvider);
  }
}
