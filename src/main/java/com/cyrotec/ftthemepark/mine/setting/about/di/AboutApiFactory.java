/*
 * Dagger factory that yields the AboutApi by passing a Retrofit from its provider to
 * AboutModule.provideApi.
 */
package com.cyrotec.ftthemepark.mine.setting.about.di;

import com.cyrotec.ftthemepark.mine.setting.about.api.AboutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AboutApiFactory implements Factory<AboutApi> {
  private final AboutModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AboutApiFactory(AboutModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AboutApi get() {
    // Each get asks the provider for Retrofit again. It rejects a null result, so a module that
    // returns null fails here with a NullPointerException and not at a later call site.
    return Preconditions.checkNotNull(
        module.provideApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutApi> create(AboutModule module, Provider<Retrofit> retrofitProvider) {
    return new AboutApiFactory(module, retrofitProvider);
  }
}
