/*
 * Dagger factory that yields the ServiceTimeApi. Each get asks the Retrofit provider for an
 * instance and passes it to the module's provideServiceTimeApi. A null from the module fails at
 * once through Preconditions.checkNotNull with the message below, because the provider method is
 * not marked nullable. create is a static shortcut for the constructor.
 */
package com.cyrotec.ftthemepark.servicetime.di;

import com.cyrotec.ftthemepark.servicetime.api.ServiceTimeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceTimeFragmentModule_ProvideServiceTimeApiFactory implements Factory<ServiceTimeApi> {
  private final ServiceTimeFragmentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceTimeFragmentModule_ProvideServiceTimeApiFactory(ServiceTimeFragmentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceTimeApi get() {
    return Preconditions.checkNotNull(
        module.provideServiceTimeApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceTimeApi> create(ServiceTimeFragmentModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceTimeFragmentModule_ProvideServiceTimeApiFactory(module, retrofitProvider);
  }
}
