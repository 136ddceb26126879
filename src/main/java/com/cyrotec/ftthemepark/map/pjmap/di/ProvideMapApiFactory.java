/*
 * Dagger factory that makes a MapService on each get call by taking a Retrofit instance from its
 * provider and passing it to ProjectMapModule.provideMapApi.
 */
package com.cyrotec.ftthemepark.map.pjmap.di;

import com.cyrotec.ftthemepark.map.pjmap.api.MapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideMapApiFactory implements Factory<MapService> {
  private final ProjectMapModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ProvideMapApiFactory(ProjectMapModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<MapService> create(ProjectMapModule module,
	  Provider<Retrofit> retrofitProvider) {
    return new ProvideMapApiFactory(module, retrofitProvider);
  }

  @Override public MapService get() {
    // Retrofit is fetched only when get runs, not at construction. A null from the module throws
    // with this message instead of being injected.
    return Preconditions.checkNotNull(module.provideMapApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
