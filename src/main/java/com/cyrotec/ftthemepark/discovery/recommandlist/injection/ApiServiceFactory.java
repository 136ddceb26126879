/*
 * Produces the DiscoveryService binding by taking a Retrofit from retrofitProvider and passing it
 * to RecommendModule.provideApiService. The factory keeps no cache, so every get() goes back to
 * the module, and a null result is turned into an exception at once.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.injection;

import com.cyrotec.ftthemepark.discovery.api.DiscoveryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class ApiServiceFactory implements Factory<DiscoveryService> {
  private final RecommendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(RecommendModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoveryService get() {
    // Retrofit is fetched first and then handed to the module. A null service throws
    // NullPointerException here, with the message below, rather than failing later where it is
    // used.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscoveryService> create(RecommendModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }
}
