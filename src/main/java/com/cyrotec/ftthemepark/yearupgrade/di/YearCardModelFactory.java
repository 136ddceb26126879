/*
 * Dagger factory that builds the YearUpgradeModel through YearCardModule.provideModel, feeding it
 * the Retrofit instance from the injected provider.
 */
package com.cyrotec.ftthemepark.yearupgrade.di;

import com.cyrotec.ftthemepark.yearupgrade.api.YearUpgradeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class YearCardModelFactory implements Factory<YearUpgradeModel> {
  private final YearCardModule module;
  private final Provider<Retrofit> retrofitProvider;

  public YearCardModelFactory(YearCardModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YearUpgradeModel get() {
    // The Retrofit is drawn from its provider on every get, before the module is called. A null
    // model throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.provideModel(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YearUpgradeModel> create(YearCardModule module, Provider<Retrofit> retrofitProvider) {
    return new YearCardModelFactory(module, retrofitProvider);
  }
}
