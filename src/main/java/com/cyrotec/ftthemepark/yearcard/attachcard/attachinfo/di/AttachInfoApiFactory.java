/*
 * A Dagger Factory that produces an AttachInfoApi on each get by fetching the current Retrofit
 * from its provider and passing it to the module's provideAttachInfoApi.
 */
package com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.di;

import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.api.AttachInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AttachInfoApiFactory implements Factory<AttachInfoApi> {
  private final AttachInfoModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AttachInfoApiFactory(AttachInfoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttachInfoApi get() {
    // A null result from the module fails at once with a NullPointerException carrying this
    // message, because the provider method is not marked Nullable.
    return Preconditions.checkNotNull(module.provideAttachInfoApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachInfoApi> create(AttachInfoModule module, Provider<Retrofit> retrofitProvider) {
    return new AttachInfoApiFactory(module, retrofitProvider);
  }
}
