/*
 * Dagger-style factory that builds a RoutMapApi on each get call by taking a Retrofit from its
 * provider and passing it to RoutMapModule.provideRoutMapApi.
 */
package com.cyrotec.ftthemepark.map.rout.di;

import com.cyrotec.ftthemepark.map.rout.api.RoutMapApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RoutApiFactory implements Factory<RoutMapApi> {
  private final RoutMapModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RoutApiFactory(RoutMapModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoutMapApi get() {
    // A null result from the module fails here with the message below, because the provides method
    // is not marked Nullable.
    return Preconditions.checkNotNull(
        module.provideRoutMapApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<RoutMapApi> create(RoutMapModule module, Provider<Retrofit> retrofitProvider) {
    return new RoutApiFactory(module, retrofitProvider);
  }
}
