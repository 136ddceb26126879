/*
 * Supplies RouteApi instances by asking RouteModule to build one from whatever Retrofit instance
 * the provider returns.
 */
package com.cyrotec.ftthemepark.map.rout.di;

import com.cyrotec.ftthemepark.map.rout.api.RouteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RouteApiFactory implements Factory<RouteApi> {
  private final RouteModule module;
  private final Provider<Retrofit> retrofitProvider;

  public RouteApiFactory(RouteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RouteApi get() {
    // Both the provider and the module are called again on every get(); a null from
    // provideRouteApi becomes a NullPointerException with this message instead of a null binding.
    return Preconditions.checkNotNull(
        module.provideRouteApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteApi> create(RouteModule module, Provider<Retrofit> retrofitProvider) {
    return new RouteApiFactory(module, retrofitProvider);
  }
}
