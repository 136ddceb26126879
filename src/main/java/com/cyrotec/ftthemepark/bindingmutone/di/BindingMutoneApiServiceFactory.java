/*
 * Dagger factory that builds the API service on demand: each get() takes a Retrofit from the
 * provider, hands it to the module's provide method, and rejects a null result with an exception.
 * create is a static constructor with no extra logic. This class caches nothing itself, so each
 * get() call goes back through the module.
 */
package com.cyrotec.ftthemepark.bindingmutone.di;

import com.cyrotec.ftthemepark.bindingmutone.api.BindingMutoneApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BindingMutoneApiServiceFactory implements Factory<BindingMutoneApiService> {
  private final BindingMutoneModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BindingMutoneApiServiceFactory(BindingMutoneModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BindingMutoneApiService get() {
    return Preconditions.checkNotNull(
        module.provideBindingMutoneApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindingMutoneApiService> create(BindingMutoneModule module, Provider<Retrofit> retrofitProvider) {
    return new BindingMutoneApiServiceFactory(module, retrofitProvider);
  }
}
