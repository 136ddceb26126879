/*
 * Provider for the default PersonApi: get asks retrofitProvider for a Retrofit, passes it to
 * PersonModule.provideApi and returns what the module creates.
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
public final class PersonApiFactory implements Factory<PersonApi> {
  private final PersonModule module;
  private final Provider<Retrofit> retrofitProvider;

  public PersonApiFactory(PersonModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonApi get() {
    // A null from the module fails here with a NullPointerException carrying this message, rather
    // than later where the API is used.
    return Preconditions.checkNotNull(
        module.provideApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<PersonApi> create(PersonModule module, Provider<Retrofit> retrofitProvider) {
    return new PersonApiFactory(module, retrofitProvider);
  }
}
