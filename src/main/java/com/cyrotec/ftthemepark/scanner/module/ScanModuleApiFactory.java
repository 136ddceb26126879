/*
 * Dagger factory for ScanApi. Each get takes a Retrofit instance from its provider and passes it
 * to ScanModule.provideScanApi, which calls retrofit.create each time. If the module returns null,
 * it throws a NullPointerException carrying the given message. create only wraps the constructor.
 */
package com.cyrotec.ftthemepark.scanner.module;

import com.cyrotec.ftthemepark.scanner.api.ScanApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScanModuleApiFactory implements Factory<ScanApi> {
  private final ScanModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ScanModuleApiFactory(ScanModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScanApi get() {
    return Preconditions.checkNotNull(
        module.provideScanApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanApi> create(ScanModule module, Provider<Retrofit> retrofitProvider) {
    return new ScanModuleApiFactory(module, retrofitProvider);
  }
}
