/*
 * Exposes ApiServiceModule.verificationInterceptor as a Factory, matching the
 * Provider<VerificationInterceptor> type the main and welcome OkHttpClient factories take. Each
 * get() calls the module method again and throws NullPointerException on a null result.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.base.api.interceptor.VerificationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_VerificationInterceptorFactory implements Factory<VerificationInterceptor> {
  private final ApiServiceModule module;

  public ApiServiceModule_VerificationInterceptorFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public VerificationInterceptor get() {
    return Preconditions.checkNotNull(
        module.verificationInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationInterceptor> create(ApiServiceModule module) {
    return new ApiServiceModule_VerificationInterceptorFactory(module);
  }
}
