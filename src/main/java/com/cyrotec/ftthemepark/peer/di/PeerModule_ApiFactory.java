/*
 * Produces PeerApi by passing the Retrofit instance from its provider to PeerModule.provideApi,
 * and rejects a null result.
 */
package com.cyrotec.ftthemepark.peer.di;

import com.cyrotec.ftthemepark.peer.api.PeerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PeerModule_ApiFactory implements Factory<PeerApi> {
  private final PeerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PeerModule_ApiFactory(PeerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PeerApi get() {
    // Each call reads Retrofit from the provider and has the module create a fresh PeerApi proxy
    // from it.
    return Preconditions.checkNotNull(
        module.provideApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeerApi> create(PeerModule module, Provider<Retrofit> retrofitProvider) {
    return new PeerModule_ApiFactory(module, retrofitProvider);
  }
}
