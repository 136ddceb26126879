/*
 * Dagger factory that builds a BindAccountApi on every get by taking a Retrofit from its provider
 * and passing it to the module. It keeps no instance of its own.
 */
package com.cyrotec.ftthemepark.bindaccount.di;

import com.cyrotec.ftthemepark.bindaccount.api.BindAccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BindAccountApiFactory implements Factory<BindAccountApi> {
  private final BindAccountModule module;
  private final Provider<Retrofit> retrofitProvider;

  public BindAccountApiFactory(BindAccountModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BindAccountApi get() {
    // Throws a NullPointerException with this message if the module returns null, because the
    // provides method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.provideBindAccountApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindAccountApi> create(
      BindAccountModule module, Provider<Retrofit> retrofitProvider) {
    return new BindAccountApiFactory(module, retrofitProvider);
  }
}
