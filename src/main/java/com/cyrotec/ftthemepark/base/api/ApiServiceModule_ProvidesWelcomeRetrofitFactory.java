/*
 * Produces the welcome Retrofit by handing an OkHttpClient from its Provider to
 * ApiServiceModule.providesWelcomeRetrofit. Nothing is cached, so each get() fetches a client and
 * calls the module again, and a null Retrofit throws NullPointerException.
 */
package com.cyrotec.ftthemepark.base.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvidesWelcomeRetrofitFactory implements Factory<Retrofit> {
  private final ApiServiceModule module;

  /**
   * Queried once per get(). The code that calls create or the constructor chooses which
   * OkHttpClient binding backs it.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServiceModule_ProvidesWelcomeRetrofitFactory(
      ApiServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.providesWelcomeRetrofit(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServiceModule_ProvidesWelcomeRetrofitFactory(module, okHttpClientProvider);
  }
}
