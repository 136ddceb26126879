/*
 * Produces the wallet Retrofit by passing an OkHttpClient from its Provider to
 * ApiServiceModule.providesFTWalletRetrofit. Each get() repeats both steps, and a null Retrofit is
 * rejected with NullPointerException.
 */
package com.cyrotec.ftthemepark.base.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvidesFTWalletRetrofitFactory implements Factory<Retrofit> {
  private final ApiServiceModule module;

  /**
   * Called once per get(). The code that calls create or the constructor decides which
   * OkHttpClient binding stands behind it.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServiceModule_ProvidesFTWalletRetrofitFactory(
      ApiServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.providesFTWalletRetrofit(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServiceModule_ProvidesFTWalletRetrofitFactory(module, okHttpClientProvider);
  }
}
