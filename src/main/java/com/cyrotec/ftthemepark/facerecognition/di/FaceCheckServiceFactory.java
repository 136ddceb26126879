/*
 * Dagger factory for FaceCheckService that obtains a Retrofit from its provider and passes it to
 * the module's provideFaceService method. A null return is rejected because that method is not
 * marked @Nullable.
 */
package com.cyrotec.ftthemepark.facerecognition.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.cyrotec.ftthemepark.facerecognition.api.FaceCheckService;

public final class FaceCheckServiceFactory implements Factory<FaceCheckService> {
  private final FaceActivateModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FaceCheckServiceFactory(FaceActivateModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaceCheckService get() {
    // Nothing is cached here: every get asks the provider for a Retrofit and calls
    // provideFaceService again, so any reuse across calls must come from scoping applied outside
    // this factory.
    return Preconditions.checkNotNull(
        module.provideFaceService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FaceCheckService> create(
      FaceActivateModule module, Provider<Retrofit> retrofitProvider) {
    return new FaceCheckServiceFactory(module, retrofitProvider);
  }
}
