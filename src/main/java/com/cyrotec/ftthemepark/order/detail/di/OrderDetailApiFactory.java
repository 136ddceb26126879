/*
 * Dagger factory that yields an OrderDetailApi: on each get call it takes a Retrofit from the
 * provider and passes it to OrderDetailModule.provideOrderDetailApi, without keeping the result
 * itself.
 */
package com.cyrotec.ftthemepark.order.detail.di;

import com.cyrotec.ftthemepark.order.detail.api.OrderDetailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderDetailApiFactory implements Factory<OrderDetailApi> {
  private final OrderDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderDetailApiFactory(OrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderDetailApi get() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideOrderDetailApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailApi> create(OrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderDetailApiFactory(module, retrofitProvider);
  }
}
