/*
 * Supplies RentListApi by taking Retrofit from its provider on each get and passing it to
 * RentListModule.provideRentListApi.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.di;

import com.cyrotec.ftthemepark.onlinerent.rentlist.api.RentListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RentListApiFactory implements Factory<RentListApi> {
  private final RentListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RentListApiFactory(RentListModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentListApi get() {
    // If the module returns null, this throws a NullPointerException with this message, so no null
    // binding reaches the injected code.
    return Preconditions.checkNotNull(
        module.provideRentListApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator with the same effect as the constructor.
   */
  public static Factory<RentListApi> create(
      RentListModule module, Provider<Retrofit> retrofitProvider) {
    return new RentListApiFactory(module, retrofitProvider);
  }
}
