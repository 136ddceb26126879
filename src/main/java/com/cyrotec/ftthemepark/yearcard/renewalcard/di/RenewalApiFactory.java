package com.cyrotec.ftthemepark.yearcard.renewalcard.di;

import com.cyrotec.ftthemepark.yearcard.renewalcard.api.RenewalCardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger Factory for RenewalCardApi. On each get it takes a Retrofit from its provider and passes
 * it to the module's provideRenewalCardApi.
 */
public final class RenewalApiFactory implements Factory<RenewalCardApi> {
  private final RenewalCardModule module;
  private final Provider<Retrofit> retrofitProvider;

  public RenewalApiFactory(RenewalCardModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RenewalCardApi get() {
    // The provider method is not marked Nullable, so a null result is reported here, with this
    // message, instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideRenewalCardApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that the component wiring uses; it only wraps the two arguments in a new
   * factory.
   */
  public static Factory<RenewalCardApi> create(RenewalCardModule module, Provider<Retrofit> retrofitProvider) {
    return new RenewalApiFactory(module, retrofitProvider);
  }
}
