/*
 * Provider for the wallet PersonApi: get fetches a Retrofit from retrofitProvider and passes it to
 * PersonModule.provideWalletApi.
 */
package com.cyrotec.ftthemepark.person.personinfo.di;

import com.cyrotec.ftthemepark.person.personinfo.api.PersonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating {@link PersonApi} instances from a {@link PersonModule}.
 */
public final class WalletApiFactory implements Factory<PersonApi> {
  private final PersonModule module;
  /**
   * Nothing here checks which Retrofit this supplies; the result matches the wallet binding only
   * if create receives the Provider bound under ft_wallet_retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public WalletApiFactory(PersonModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonApi get() {
    // Uses the same null check and message as the default API factory.
    return Preconditions.checkNotNull(
        module.provideWalletApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonApi> create(PersonModule module, Provider<Retrofit> retrofitProvider) {
    return new WalletApiFactory(module, retrofitProvider);
  }
}
