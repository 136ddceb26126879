/*
 * Produces the RentOrderApi on request by pulling a Retrofit instance from its provider and
 * handing it to RentOrderDetailModule.provideRentOrderApi. A null result is rejected, so consumers
 * always receive a real client.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder.injection;

import com.cyrotec.ftthemepark.onlinerent.rentorder.api.RentOrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RentOrderDetailApiServiceModule implements Factory<RentOrderApi> {
  private final RentOrderDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RentOrderDetailApiServiceModule(
      RentOrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentOrderApi get() {
    // A null from the module throws here with this message, instead of reaching the presenter and
    // failing later.
    return Preconditions.checkNotNull(
        module.provideRentOrderApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equal to calling the constructor; it returns the instance typed as a
   * Factory.
   */
  public static Factory<RentOrderApi> create(
      RentOrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new RentOrderDetailApiServiceModule(module, retrofitProvider);
  }
}
