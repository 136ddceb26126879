/*
 * Dagger factory that builds a CheckIdApi by passing a Retrofit taken from its provider to
 * IdCheckModule.provideCheckIdApi.
 */
package com.cyrotec.ftthemepark.idcheck.di;

import com.cyrotec.ftthemepark.idcheck.api.CheckIdApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CheckIdApiFactory implements Factory<CheckIdApi> {
  private final IdCheckModule module;
  private final Provider<Retrofit> retrofitProvider;

  public CheckIdApiFactory(IdCheckModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static Factory<CheckIdApi> create(IdCheckModule module, Provider<Retrofit> retrofitProvider) {
    return new CheckIdApiFactory(module, retrofitProvider);
  }

  @Override
  public CheckIdApi get() {  
    // The Retrofit provider is read on every get call, and a null result from the module raises an
    // exception carrying this message instead of being returned.
    return Preconditions.checkNotNull(module.provideCheckIdApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
