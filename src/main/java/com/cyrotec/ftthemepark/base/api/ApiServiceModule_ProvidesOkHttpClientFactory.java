/*
 * Builds the main OkHttpClient. It collects six collaborators from injected Providers: a logging
 * interceptor, ParamsInterceptor, HeadInterceptor, CacheInterceptor, VerificationInterceptor and a
 * Cache. It then passes them to ApiServiceModule.providesOkHttpClient. The constructor only stores
 * the module and providers, and get() repeats the whole collection on every call. The result has
 * the type the Retrofit factories receive through their Provider<OkHttpClient>.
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

public final class ApiServiceModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Its providesOkHttpClient method does the actual building. It is stored as given and is not
   * checked for null here.
   */
  private final ApiServiceModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ParamsInterceptor> paramsInterceptorProvider;

  private final Provider<HeadInterceptor> headInterceptorProvider;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  private final Provider<VerificationInterceptor> verificationInterceptorProvider;

  /**
   * Supplies the HTTP Cache, which goes in as the last argument of the module call.
   */
  private final Provider<Cache> cacheProvider;

  public ApiServiceModule_ProvidesOkHttpClientFactory(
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
    // Arguments are evaluated left to right, so the providers run in the order written, and an
    // exception from one skips the later ones. If the module returns null, checkNotNull throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesOkHttpClient(
        loggingInterceptorProvider.get(), 
        paramsInterceptorProvider.get(), 
        headInterceptorProvider.get(), 
        cacheInterceptorProvider.get(), 
        verificationInterceptorProvider.get(), 
        cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor. It takes the same seven arguments in the same order and
   * adds no checks.
   */
  public static Factory<OkHttpClient> create(
      ApiServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ParamsInterceptor> paramsInterceptorProvider,
      Provider<HeadInterceptor> headInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<VerificationInterceptor> verificationInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new ApiServiceModule_ProvidesOkHttpClientFactory(
        module,
        loggingInterceptorProvider,
        paramsInterceptorProvider,
        headInterceptorProvider,
        cacheInterceptorProvider,
        verificationInterceptorProvider,
        cacheProvider);
  }
}
