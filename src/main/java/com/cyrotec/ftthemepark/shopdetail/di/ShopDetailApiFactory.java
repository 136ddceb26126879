/*
 * Supplies ShopDetailApi by asking the Retrofit provider for an instance on every get and passing
 * it to the module, which builds the interface proxy.
 */
package com.cyrotec.ftthemepark.shopdetail.di;

import com.cyrotec.ftthemepark.shopdetail.api.ShopDetailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShopDetailApiFactory implements Factory<ShopDetailApi> {
  private final ShopDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ShopDetailApiFactory(ShopDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopDetailApi get() {
    // Throws a NullPointerException with this message if the module ever returns null instead of
    // an implementation.
    return Preconditions.checkNotNull(
        module.provideShopDetailApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopDetailApi> create(ShopDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new ShopDetailApiFactory(module, retrofitProvider);
  }
}
