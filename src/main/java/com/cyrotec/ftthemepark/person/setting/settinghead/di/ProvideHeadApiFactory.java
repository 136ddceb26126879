/*
 * Factory for HeadApi that asks SettingHeadModule to build the API from the Retrofit supplied by
 * retrofitProvider. Each get() fetches Retrofit again and calls the module again.
 */
package com.cyrotec.ftthemepark.person.setting.settinghead.di;

import com.cyrotec.ftthemepark.person.setting.settinghead.api.HeadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideHeadApiFactory implements Factory<HeadApi> {
  private final SettingHeadModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ProvideHeadApiFactory(SettingHeadModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HeadApi get() {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of passing a null HeadApi on.
    return Preconditions.checkNotNull(
        module.provideHeadApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, the same as calling the constructor.
   */
  public static Factory<HeadApi> create(SettingHeadModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideHeadApiFactory(module, retrofitProvider);
  }
}
