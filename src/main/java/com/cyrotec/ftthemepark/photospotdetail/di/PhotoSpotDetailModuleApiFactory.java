/*
 * Dagger factory behind the api binding. Each get() asks retrofitProvider for a Retrofit, passes
 * it to the module's provideApi and returns the result, so nothing is cached here. A null result
 * throws with the message shown instead of being injected, because provideApi is not marked
 * nullable.
 */
package com.cyrotec.ftthemepark.photospotdetail.di;

import com.cyrotec.ftthemepark.photospotdetail.api.PhotoSpotDetailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PhotoSpotDetailModuleApiFactory implements Factory<PhotoSpotDetailApi> {
  private final PhotoSpotDetailModule module;
  private final Provider<Retrofit> retrofitProvider;

  public PhotoSpotDetailModuleApiFactory(PhotoSpotDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhotoSpotDetailApi get() {
    return Preconditions.checkNotNull(
        module.provideApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotoSpotDetailApi> create(PhotoSpotDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new PhotoSpotDetailModuleApiFactory(module, retrofitProvider);
  }
}
