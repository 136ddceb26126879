/*
 * Assembles the wallet OkHttpClient. It takes a logging interceptor, an FtWalletInterceptor and a
 * Cache from three Providers and hands them to ApiServiceModule.providesFTWalletOkHttpClient. The
 * constructor only stores its arguments, and every get() pulls from all three providers again
 * before calling the module.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.base.api.interceptor.FtWalletInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiServiceModule_ProvidesFTWalletOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiServiceModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<FtWalletInterceptor> ftWalletInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public ApiServiceModule_ProvidesFTWalletOkHttpClientFactory(
      ApiServiceModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<FtWalletInterceptor> ftWalletInterceptorProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.ftWalletInterceptorProvider = ftWalletInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the logging, wallet interceptor and cache
    // providers are asked in that order, and an exception from one skips the rest. A null client
    // from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesFTWalletOkHttpClient(loggingInterceptorProvider.get(), ftWalletInterceptorProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, taking the same four arguments in the same order.
   */
  public static Factory<OkHttpClient> create(
      ApiServiceModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<FtWalletInterceptor> ftWalletInterceptorProvider, Provider<Cache> cacheProvider) {
    return new ApiServiceModule_ProvidesFTWalletOkHttpClientFactory(module, loggingInterceptorProvider, ftWalletInterceptorProvider, cacheProvider);
  }
}
