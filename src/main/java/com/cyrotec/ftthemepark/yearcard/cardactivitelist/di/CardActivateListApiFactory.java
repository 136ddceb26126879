/*
 * Supplies a non-null YearCardApi by passing the Retrofit instance from its provider into the
 * module's provideApiService.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.di;

import com.cyrotec.ftthemepark.yearcard.api.YearCardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds YearCardApi through CardActivateListModule.provideApiService.
 */
public final class CardActivateListApiFactory implements Factory<YearCardApi> {
  private final CardActivateListModule module;

  /**
   * Resolved only inside get, so Retrofit is fetched on each request for the API rather than when
   * the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CardActivateListApiFactory(CardActivateListModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YearCardApi get() {
    // Dagger's checkNotNull throws a NullPointerException with this message if provideApiService
    // returns null.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YearCardApi> create(
      CardActivateListModule module, Provider<Retrofit> retrofitProvider) {
    return new CardActivateListApiFactory(module, retrofitProvider);
  }
}
