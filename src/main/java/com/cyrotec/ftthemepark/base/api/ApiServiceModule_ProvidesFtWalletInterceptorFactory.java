/*
 * Exposes ApiServiceModule.providesFtWalletInterceptor as a Factory, matching the
 * Provider<FtWalletInterceptor> type the wallet OkHttpClient factory accepts. No instance is
 * stored, so each get() runs the module method again and throws NullPointerException on null.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.base.api.interceptor.FtWalletInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_ProvidesFtWalletInterceptorFactory implements Factory<FtWalletInterceptor> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvidesFtWalletInterceptorFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public FtWalletInterceptor get() {
    return Preconditions.checkNotNull(
        module.providesFtWalletInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FtWalletInterceptor> create(ApiServiceModule module) {
    return new ApiServiceModule_ProvidesFtWalletInterceptorFactory(module);
  }
}
