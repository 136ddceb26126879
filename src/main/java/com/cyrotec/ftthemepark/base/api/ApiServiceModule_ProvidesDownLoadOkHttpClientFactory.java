/*
 * Supplies the OkHttpClient built by ApiServiceModule.providesDownLoadOkHttpClient through the
 * Factory interface. Each get() calls the module again, and a null result throws
 * NullPointerException.
 */
package com.cyrotec.ftthemepark.base.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiServiceModule_ProvidesDownLoadOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The module's method runs on every get(), because this factory keeps no client.
   */
  private final ApiServiceModule module;

  public ApiServiceModule_ProvidesDownLoadOkHttpClientFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.providesDownLoadOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ApiServiceModule module) {
    return new ApiServiceModule_ProvidesDownLoadOkHttpClientFactory(module);
  }
}
