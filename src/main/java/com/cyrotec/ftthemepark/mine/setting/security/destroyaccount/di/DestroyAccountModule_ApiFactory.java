/*
 * Dagger factory that builds a DestroyAccountApi on every get() by pulling a Retrofit from its
 * provider and delegating to the module's provide method.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.di;

import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.api.DestroyAccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DestroyAccountModule_ApiFactory implements Factory<DestroyAccountApi> {
  private final DestroyAccountModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DestroyAccountModule_ApiFactory(
      DestroyAccountModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DestroyAccountApi get() {
    // A null from the provide method fails here with this message instead of reaching an injection
    // site. This factory itself caches nothing, since each get() calls the module again.
    return Preconditions.checkNotNull(
        module.provideDestroyAccountApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DestroyAccountApi> create(
      DestroyAccountModule module, Provider<Retrofit> retrofitProvider) {
    return new DestroyAccountModule_ApiFactory(module, retrofitProvider);
  }
}
