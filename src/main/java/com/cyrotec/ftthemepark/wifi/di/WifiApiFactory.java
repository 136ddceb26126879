/*
 * Provider of WifiApiService. On each get call it fetches a Retrofit from retrofitProvider and
 * asks the module to create the service from it.
 */
package com.cyrotec.ftthemepark.wifi.di;

import com.cyrotec.ftthemepark.wifi.api.WifiApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WifiApiFactory implements Factory<WifiApiService> {
  private final WifiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public WifiApiFactory(WifiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WifiApiService get() {
    // Throws NullPointerException with this message if the module returns null, because the
    // provider method is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideWifiApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WifiApiService> create(WifiModule module, Provider<Retrofit> retrofitProvider) {
    return new WifiApiFactory(module, retrofitProvider);
  }
}
