/*
 * Supplies a RentListService to Dagger by asking RentListModule to build it from the Retrofit
 * instance that is fetched from the provider on every get call.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.injection;

import com.cyrotec.ftthemepark.onlinerent.rentlist.api.RentListService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RentListApiFactory implements Factory<RentListService> {
  private final RentListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RentListApiFactory(RentListModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentListService get() {
    // A null result from provideApi becomes a NullPointerException with this message instead of
    // reaching the injection target.
    return Preconditions.checkNotNull(
        module.provideApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RentListService> create(RentListModule module, Provider<Retrofit> retrofitProvider) {
    return new RentListApiFactory(module, retrofitProvider);
  }
}
