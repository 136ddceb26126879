/*
 * Supplies a ThemeShowDetailApi to Dagger by asking the module to build it from a Retrofit
 * instance taken from the injected provider. A null result fails inside get and is never handed on
 * to an injection site.
 */
package com.cyrotec.ftthemepark.themeshowdetail.di;

import com.cyrotec.ftthemepark.themeshowdetail.api.ThemeShowDetailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ThemeShowDetailModule_ProvideApiFactory implements Factory<ThemeShowDetailApi> {
  private final ThemeShowDetailModule module;
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ThemeShowDetailModule_ProvideApiFactory(ThemeShowDetailModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThemeShowDetailApi get() {
    // Each get call fetches Retrofit from the provider and invokes the module again, because this
    // factory caches nothing.
    return Preconditions.checkNotNull(
        module.provideThemeShowDetailApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThemeShowDetailApi> create(ThemeShowDetailModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ThemeShowDetailModule_ProvideApiFactory(module, retrofitProvider);
  }
}
