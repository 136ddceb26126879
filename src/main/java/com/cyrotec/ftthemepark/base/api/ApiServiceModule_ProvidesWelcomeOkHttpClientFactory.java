/*
 * Builds the welcome OkHttpClient from the same six collaborator types as the main client factory,
 * drawn from injected Providers. The result comes from
 * ApiServiceModule.providesWelcomeOkHttpClient rather than providesOkHttpClient. The constructor
 * only stores the module and providers, and every get() pulls from all six again before calling
 * the module. Whether these providers are the same instances used for the main client is decided
 * by the caller of create or the constructor.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.base.api.interceptor.CacheInterceptor;
import com.cyrotec.ftthemepark.base.api.interceptor.HeadInterceptor;
import com.cyrotec.ftthemepark.base.api.interceptor.ParamsInterceptor;
import com.cyrotec.ftthemepark.base.api.interceptor.VerificationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiServiceModule_ProvidesWelcomeOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Its providesWelcomeOkHttpClient method builds the client, and it is held as given.
   */
  private final ApiServiceModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ParamsInterceptor> paramsInterceptorProvider;

  private final Provider<HeadInterceptor> headInterceptorProvider;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  private final Provider<VerificationInterceptor> verificationInterceptorProvider;

  /**
   * Supplies the HTTP Cache, which is passed last to the module.
   */
  private final Provider<Cache> cacheProvider;

  public ApiServiceModule_ProvidesWelcomeOkHttpClientFactory(
      ApiServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ParamsInterceptor> paramsInterceptorProvider,
      Provider<HeadInterceptor> headInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<VerificationInterceptor> verificationInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.paramsInterceptorProvider = paramsInterceptorProvider;
    this.headInterceptorProvider = headInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.verificationInterceptorProvider = verificationInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are queried left to right in the order written, so an exception in one
    // prevents the later ones from running. A null client from the module makes checkNotNull throw
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.providesWelcomeOkHttpClient(
            loggingInterceptorProvider.get(), 
            paramsInterceptorProvider.get(), 
            headInterceptorProvider.get(), 
            cacheInterceptorProvider.get(), 
            verificationInterceptorProvider.get(), 
            cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor. It accepts the same seven arguments in the same order
   * without validating them.
   */
  public static Factory<OkHttpClient> create(
      ApiServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ParamsInterceptor> paramsInterceptorProvider,
      Provider<HeadInterceptor> headInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<VerificationInterceptor> verificationInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new ApiServiceModule_ProvidesWelcomeOkHttpClientFactory(
        module,
        loggingInterceptorProvider,
        paramsInterceptorProvider,
        headInterceptorProvider,
        cacheInterceptorProvider,
        verificationInterceptorProvider,
        cacheProvider);
  }
}
