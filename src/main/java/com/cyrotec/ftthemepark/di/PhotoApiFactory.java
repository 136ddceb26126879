/*
 * Supplies PhotoApi to Dagger by handing the Retrofit from its provider to
 * AlbumModule.providePhotoApi, and throws a NullPointerException if that method returns null.
 */
package com.cyrotec.ftthemepark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.cyrotec.ftthemepark.photo.api.PhotoApi;

import retrofit2.Retrofit;

public final class PhotoApiFactory implements Factory<PhotoApi> {
  private final AlbumModule module;
  private final Provider<Retrofit> retrofitProvider;

  public PhotoApiFactory(AlbumModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhotoApi get() {  
    // This factory stores nothing, so each get call asks the provider for Retrofit and calls
    // providePhotoApi again.
    return Preconditions.checkNotNull(
        module.providePhotoApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotoApi> create(AlbumModule module, Provider<Retrofit> retrofitProvider) {  
    return new PhotoApiFactory(module, retrofitProvider);
  }
}
