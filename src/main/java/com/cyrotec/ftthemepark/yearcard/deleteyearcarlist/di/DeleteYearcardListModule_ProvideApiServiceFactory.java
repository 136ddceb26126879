/*
 * Factory for the year-card API. Each get fetches a Retrofit from its provider and passes it to
 * provideApiService. Any scoping for this binding lies outside the factory; a null API fails right
 * here.
 */
package com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.di;

import com.cyrotec.ftthemepark.yearcard.api.YearCardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeleteYearcardListModule_ProvideApiServiceFactory implements Factory<YearCardApi> {
  private final DeleteYearCardListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DeleteYearcardListModule_ProvideApiServiceFactory(DeleteYearCardListModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YearCardApi get() {
    // The Retrofit provider is read on every call, not held.
    return Preconditions.checkNotNull(module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that pairs a module with its Retrofit provider.
   */
  public static Factory<YearCardApi> create(DeleteYearCardListModule module, Provider<Retrofit> retrofitProvider) {
    return new DeleteYearcardListModule_ProvideApiServiceFactory(module, retrofitProvider);
  }
}
