/*
 * Dagger factory that builds the YearCardApi. Each get pulls a Retrofit from the provider, passes
 * it to the module's provideApiService and rejects a null result, and the factory itself keeps no
 * instance between calls.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.di;

import com.cyrotec.ftthemepark.yearcard.api.YearCardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 提供激活年卡列表Api实例化对象
 */

public final class CardActivateListModule_ProvideApiServiceFactory
    implements Factory<YearCardApi> {
  private final CardActivateListModule module;
  private final Provider<Retrofit> retrofitProvider;

  public CardActivateListModule_ProvideApiServiceFactory(
      CardActivateListModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YearCardApi get() {
    // The Retrofit provider is read inside get rather than in the constructor, so Retrofit is
    // resolved only when the API is first requested.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YearCardApi> create(
      CardActivateListModule module, Provider<Retrofit> retrofitProvider) {
    return new CardActivateListModule_ProvideApiServiceFactory(module, retrofitProvider);
  }
}
