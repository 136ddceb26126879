/*
 * Dagger Factory that yields a ProjectMapApi on each get() by calling the module's
 * provideProjectMapApi with a Retrofit taken from retrofitProvider.
 */
package com.cyrotec.ftthemepark.map.pjmap.di;

import com.cyrotec.ftthemepark.map.pjmap.api.ProjectMapApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideProjectMapApiFactory implements Factory<ProjectMapApi> {
  private final ProjectMapModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ProvideProjectMapApiFactory(
      ProjectMapModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProjectMapApi get() {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // passing the null on, because the @Provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideProjectMapApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectMapApi> create(
      ProjectMapModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideProjectMapApiFactory(module, retrofitProvider);
  }
}
