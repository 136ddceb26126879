/*
 * Supplies the park map API to the dependency graph. On each get() it takes a Retrofit instance
 * from its provider and passes it to the module's provideApi. A null result is rejected with a
 * NullPointerException carrying the message below.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.di;

import com.cyrotec.ftthemepark.map.parkmapnew.api.ParkMapApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ParkMapApiFactory implements Factory<ParkMapApi> {
  private final ParkMapModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ParkMapApiFactory(ParkMapModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ParkMapApi get() {
    return Preconditions.checkNotNull(
        module.provideApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<ParkMapApi> create(ParkMapModule module, Provider<Retrofit> retrofitProvider) {
    return new ParkMapApiFactory(module, retrofitProvider);
  }
}
