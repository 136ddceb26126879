/*
 * Dagger factory for YearCardApi: each get pulls a Retrofit instance from its provider and passes
 * it to the module's provideApi, which turns it into the API object.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.di;

import com.cyrotec.ftthemepark.yearcard.completecardinfo.api.YearCardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class YearCardApiFactory implements Factory<YearCardApi> {
  private final YearCardActivateModule module;

  private final Provider<Retrofit> retrofitProvider;

  public YearCardApiFactory(
      YearCardActivateModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YearCardApi get() {
    // Retrofit is fetched at each get rather than stored at construction, so whether the same
    // instance comes back depends on that provider's scope; a null API from the module fails the
    // check with this message.
    return Preconditions.checkNotNull(
        module.provideApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YearCardApi> create(
      YearCardActivateModule module, Provider<Retrofit> retrofitProvider) {
    return new YearCardApiFactory(module, retrofitProvider);
  }
}
