/*
 * Builds the PreEduApi client for Dagger by taking a Retrofit instance from its provider and
 * passing it to PreEduModule.provideApiService.
 */
package com.cyrotec.ftthemepark.preeducation.di;

import com.cyrotec.ftthemepark.preschool.api.PreEduApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<PreEduApi> {
  private final PreEduModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(PreEduModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static Factory<PreEduApi> create(PreEduModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  @Override
  public PreEduApi get() {
    // Retrofit is fetched only when get runs, and this class caches nothing, so each call yields a
    // new retrofit.create proxy unless the caller wraps the factory in a scoped provider.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
