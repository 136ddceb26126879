/*
 * Wraps ApiServiceModule.providesParamsInterceptor in a Factory, matching the
 * Provider<ParamsInterceptor> that the main and welcome OkHttpClient factories accept. Each get()
 * calls the module anew and throws NullPointerException if it returns null.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.base.api.interceptor.ParamsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_ProvidesParamsInterceptorFactory implements Factory<ParamsInterceptor> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvidesParamsInterceptorFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public ParamsInterceptor get() {
    return Preconditions.checkNotNull(
        module.providesParamsInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParamsInterceptor> create(ApiServiceModule module) {
    return new ApiServiceModule_ProvidesParamsInterceptorFactory(module);
  }
}
