/*
 * Dagger factory for the API binding. Each get() fetches Retrofit from its provider, delegates to
 * the module's provideApi, and turns a null result into a NullPointerException with the
 * non-@Nullable message.
 */
package com.cyrotec.ftthemepark.pjdetails.di;

import com.cyrotec.ftthemepark.pjdetails.api.PjDetailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PjDetailApiFactory implements Factory<PjDetailApi> {
  private final PjDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PjDetailApiFactory(PjDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PjDetailApi get() {
    // This class keeps no instance, so every get() calls provideApi again.
    return Preconditions.checkNotNull(
        module.provideApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PjDetailApi> create(
      PjDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new PjDetailApiFactory(module, retrofitProvider);
  }
}
