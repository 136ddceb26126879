/*
 * Dagger factory that hands out the dining view stored in OrderDetailModule.
 */
package com.cyrotec.ftthemepark.order.detail.di;

import com.cyrotec.ftthemepark.order.orderdetail.orderdining.dining.DiningContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiningViewFactory implements Factory<DiningContract.View> {
  private final OrderDetailModule module;

  public DiningViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public DiningContract.View get() {
    // Throws NullPointerException when the module was built with a ticket or booking view, since
    // diningView then stays null.
    return Preconditions.checkNotNull(
        module.provideDiningView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiningContract.View> create(OrderDetailModule module) {
    return new DiningViewFactory(module);
  }
}
