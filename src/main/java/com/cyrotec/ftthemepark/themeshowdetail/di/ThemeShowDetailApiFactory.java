/*
 * Factory that produces the show-detail API by passing the Retrofit from its provider to the
 * module, and rejects a null result.
 */
package com.cyrotec.ftthemepark.themeshowdetail.di;

import com.cyrotec.ftthemepark.themeshowdetail.api.ThemeShowDetailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThemeShowDetailApiFactory implements Factory<ThemeShowDetailApi> {
  private final ThemeShowDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ThemeShowDetailApiFactory(
      ThemeShowDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThemeShowDetailApi get() {
    // Every call asks the module again, and the module calls retrofit.create each time. If the
    // module returns null, checkNotNull throws with this message.
    return Preconditions.checkNotNull(
        module.provideThemeShowDetailApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that does the same as the constructor but is typed as the Factory interface.
   */
  public static Factory<ThemeShowDetailApi> create(
      ThemeShowDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new ThemeShowDetailApiFactory(module, retrofitProvider);
  }
}
