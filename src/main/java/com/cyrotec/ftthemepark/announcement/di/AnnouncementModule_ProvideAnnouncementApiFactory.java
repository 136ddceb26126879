/*
 * Dagger factory that calls AnnouncementModule.provideAnnouncementApi with the Retrofit instance
 * from its provider each time get() runs.
 */
package com.cyrotec.ftthemepark.announcement.di;

import com.cyrotec.ftthemepark.announcement.api.AnnouncementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AnnouncementModule_ProvideAnnouncementApiFactory implements Factory<AnnouncementApi> {
  private final AnnouncementModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AnnouncementModule_ProvideAnnouncementApiFactory(
      AnnouncementModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnnouncementApi get() {
    // A null result fails at once with a NullPointerException carrying the message below, instead
    // of being injected.
    return Preconditions.checkNotNull(
        module.provideAnnouncementApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that only stores the module and provider; nothing is built until get() is
   * called.
   */
  public static Factory<AnnouncementApi> create(
      AnnouncementModule module, Provider<Retrofit> retrofitProvider) {
    return new AnnouncementModule_ProvideAnnouncementApiFactory(module, retrofitProvider);
  }
}
