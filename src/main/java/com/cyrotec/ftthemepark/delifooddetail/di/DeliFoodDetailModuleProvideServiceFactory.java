/*
 * Dagger Factory that builds the DeliFoodApi service. On each get() call it takes a Retrofit from
 * retrofitProvider and passes it to the module's provideDeliFoodApi, which calls retrofit.create.
 */
package com.cyrotec.ftthemepark.delifooddetail.di;

import com.cyrotec.ftthemepark.delifooddetail.api.DeliFoodApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeliFoodDetailModuleProvideServiceFactory implements Factory<DeliFoodApi> {
  private final DeliFoodDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DeliFoodDetailModuleProvideServiceFactory(
      DeliFoodDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliFoodApi get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a missing service fails here and not later.
    return Preconditions.checkNotNull(
        module.provideDeliFoodApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeliFoodApi> create(
      DeliFoodDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new DeliFoodDetailModuleProvideServiceFactory(module, retrofitProvider);
  }
}
