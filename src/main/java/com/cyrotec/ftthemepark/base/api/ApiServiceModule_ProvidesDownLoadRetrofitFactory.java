/*
 * Builds the download Retrofit by taking an OkHttpClient from an injected Provider and passing it
 * to ApiServiceModule.providesDownLoadRetrofit. Nothing is cached, so each get() asks the provider
 * for a client and calls the module again. A null Retrofit makes checkNotNull throw
 * NullPointerException with the message shown.
 */
package com.cyrotec.ftthemepark.base.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvidesDownLoadRetrofitFactory implements Factory<Retrofit> {
  private final ApiServiceModule module;

  /**
   * Queried once per get(). Which OkHttpClient binding it yields is fixed by whoever calls create
   * or the constructor, not by this class.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServiceModule_ProvidesDownLoadRetrofitFactory(
      ApiServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.providesDownLoadRetrofit(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServiceModule_ProvidesDownLoadRetrofitFactory(module, okHttpClientProvider);
  }
}
