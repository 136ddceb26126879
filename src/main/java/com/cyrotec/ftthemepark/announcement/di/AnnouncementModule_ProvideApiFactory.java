/*
 * Builds an AnnouncementApi on request by fetching a Retrofit from its provider and handing it to
 * the module's provide method. Nothing is cached, so each get call runs both steps again.
 */
package com.cyrotec.ftthemepark.announcement.di;

import com.cyrotec.ftthemepark.announcement.api.AnnouncementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class AnnouncementModule_ProvideApiFactory implements Factory<AnnouncementApi> {
  private final AnnouncementModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AnnouncementModule_ProvideApiFactory(
      AnnouncementModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnnouncementApi get() {
    // A null from the module becomes a NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideAnnouncementApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor directly.
   */
  public static Factory<AnnouncementApi> create(
      AnnouncementModule module, Provider<Retrofit> retrofitProvider) {
    return new AnnouncementModule_ProvideApiFactory(module, retrofitProvider);
  }
}
