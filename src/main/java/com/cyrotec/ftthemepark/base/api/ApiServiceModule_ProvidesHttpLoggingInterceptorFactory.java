/*
 * Supplies the HttpLoggingInterceptor by calling ApiServiceModule.providesHttpLoggingInterceptor
 * on every get, with no caching in this class.
 */
package com.cyrotec.ftthemepark.base.api;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvidesHttpLoggingInterceptorFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.providesHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(ApiServiceModule module) {
    return new ApiServiceModule_ProvidesHttpLoggingInterceptorFactory(module);
  }
}
