/*
 * Dagger factory that yields an OrderApi: on every get call it takes a Retrofit from the provider
 * and passes it to MyOrderListModule.provideOrderApi. It keeps no instance itself, so any reuse
 * depends on how the graph wraps this factory.
 */
package com.cyrotec.ftthemepark.order.list.di;

import com.cyrotec.ftthemepark.order.api.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderApiFactory implements Factory<OrderApi> {
  private final MyOrderListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderApiFactory(MyOrderListModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideOrderApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderApi> create(MyOrderListModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderApiFactory(module, retrofitProvider);
  }
}
