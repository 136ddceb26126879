/*
 * Builds the YearCardApi by handing the module a Retrofit taken from its provider. A null result
 * is refused with a NullPointerException carrying the given message.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.di;

import com.cyrotec.ftthemepark.yearcard.completecardinfo.api.YearCardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideApiFactory implements Factory<YearCardApi> {
  private final YearCardActivateModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ProvideApiFactory(
      YearCardActivateModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YearCardApi get() {
    // This factory keeps no instance; each get call fetches Retrofit and asks the module again.
    return Preconditions.checkNotNull(module.provideApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YearCardApi> create(
      YearCardActivateModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideApiFactory(module, retrofitProvider);
  }
}
