/*
 * Provider that produces a ServiceTimeApi on each get call. It pulls the Retrofit instance from
 * its provider and passes it to ServiceTimeModule.provideServiceTimeApi.
 */
package com.cyrotec.ftthemepark.servicetime.di;

import com.cyrotec.ftthemepark.servicetime.api.ServiceTimeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceTimeApiFactory implements Factory<ServiceTimeApi> {
  private final ServiceTimeModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ServiceTimeApiFactory(ServiceTimeModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static Factory<ServiceTimeApi> create(ServiceTimeModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceTimeApiFactory(module, retrofitProvider);
  }

  @Override
  public ServiceTimeApi get() {
    // Each get invokes the module anew. A null from provideServiceTimeApi becomes a
    // NullPointerException carrying the message below instead of being returned to the caller.
    return Preconditions.checkNotNull(
        module.provideServiceTimeApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
