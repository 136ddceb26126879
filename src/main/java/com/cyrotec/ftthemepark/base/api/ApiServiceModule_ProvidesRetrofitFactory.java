/*
 * Produces the main Retrofit by taking an OkHttpClient from its Provider and passing it to
 * ApiServiceModule.providesRetrofit. No result is cached, so each get() repeats both steps, and a
 * null Retrofit throws NullPointerException.
 */
package com.cyrotec.ftthemepark.base.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final ApiServiceModule module;

  /**
   * Called once per get(). Which OkHttpClient binding it yields is decided where create or the
   * constructor is invoked.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServiceModule_ProvidesRetrofitFactory(
      ApiServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.providesRetrofit(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServiceModule_ProvidesRetrofitFactory(module, okHttpClientProvider);
  }
}
