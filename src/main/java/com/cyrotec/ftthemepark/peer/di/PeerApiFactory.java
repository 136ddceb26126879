/*
 * Dagger factory that builds the peer API service. On each get it takes a Retrofit instance from
 * its provider and passes it to PeerModule.providePeerApi, throwing a NullPointerException if the
 * module returns null.
 */
package com.cyrotec.ftthemepark.peer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.cyrotec.ftthemepark.peer.api.PeerInfoUseCase;

public final class PeerApiFactory implements Factory<PeerInfoUseCase> {
  private final PeerModule module;
  private final Provider<Retrofit> retrofitProvider;

  public PeerApiFactory(
      PeerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PeerInfoUseCase get() {
    // The Retrofit provider is asked anew on each get, because this factory keeps no instance of
    // its own.
    return Preconditions.checkNotNull(
        module.providePeerApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeerInfoUseCase> create(
      PeerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PeerApiFactory(module, retrofitProvider);
  }
}
