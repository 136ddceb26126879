/*
 * Exposes ApiServiceModule.providesHeadInterceptor as a Factory, the Provider<HeadInterceptor>
 * type that the main and welcome OkHttpClient factories take. No instance is kept, so each get()
 * calls the module again, and a null return raises NullPointerException.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.base.api.interceptor.HeadInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_ProvidesHeadInterceptorFactory implements Factory<HeadInterceptor> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvidesHeadInterceptorFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public HeadInterceptor get() {
    return Preconditions.checkNotNull(
        module.providesHeadInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeadInterceptor> create(ApiServiceModule module) {
    return new ApiServiceModule_ProvidesHeadInterceptorFactory(module);
  }
}
