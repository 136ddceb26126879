/*
 * Provider that builds ChangePhoneApi on each get() call. It pulls Retrofit from its provider and
 * delegates the construction to ChangePhoneModule.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone.di;

import com.cyrotec.ftthemepark.mine.setting.security.changephone.api.ChangePhoneApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChangePhoneApiFactory implements Factory<ChangePhoneApi> {
  private final ChangePhoneModule module;

  /**
   * Retrofit is resolved on every get() call, not when the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ChangePhoneApiFactory(ChangePhoneModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, because the
   * binding is not marked nullable.
   */
  @Override
  public ChangePhoneApi get() {
    return Preconditions.checkNotNull(
        module.provideChangePhoneApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneApi> create(
      ChangePhoneModule module, Provider<Retrofit> retrofitProvider) {
    return new ChangePhoneApiFactory(module, retrofitProvider);
  }
}
