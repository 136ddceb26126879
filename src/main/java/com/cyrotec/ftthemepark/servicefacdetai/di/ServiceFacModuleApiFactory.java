/*
 * Provider of the ServiceFacApi binding: each get() pulls a Retrofit from retrofitProvider and
 * hands it to ServiceFacModule.provideServiceFacApi. A null result is rejected with a
 * NullPointerException that carries the given message. The static create method builds one from a
 * module and a Retrofit provider.
 */
package com.cyrotec.ftthemepark.servicefacdetai.di;

import com.cyrotec.ftthemepark.servicefacdetai.api.ServiceFacApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceFacModuleApiFactory implements Factory<ServiceFacApi> {
  private final ServiceFacModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFacModuleApiFactory(ServiceFacModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceFacApi get() {
    return Preconditions.checkNotNull(
        module.provideServiceFacApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceFacApi> create(ServiceFacModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFacModuleApiFactory(module, retrofitProvider);
  }
}
