/*
 * Dagger factory that produces the LoginApi by passing the Retrofit from retrofitProvider to
 * LoginModule.provideLoginApi on each get call.
 */
package com.cyrotec.ftthemepark.person.login.di;

import com.cyrotec.ftthemepark.person.login.api.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginApiFactory implements Factory<LoginApi> {

  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginApiFactory(LoginModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static Factory<LoginApi> create(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginApiFactory(module, retrofitProvider);
  }

  @Override
  public LoginApi get() {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so a consumer never receives a null LoginApi.
    return Preconditions.checkNotNull(
        module.provideLoginApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
