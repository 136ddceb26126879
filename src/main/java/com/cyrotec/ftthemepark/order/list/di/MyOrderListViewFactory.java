/*
 * Dagger factory that returns the view stored in MyOrderListModule; it throws NullPointerException
 * if the module was built with a null view.
 */
package com.cyrotec.ftthemepark.order.list.di;

import com.cyrotec.ftthemepark.order.mvp.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderListViewFactory implements Factory<OrderListContract.View> {
  private final MyOrderListModule module;

  public MyOrderListViewFactory(MyOrderListModule module) {
    this.module = module;
  }

  @Override
  public OrderListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderListContract.View> create(MyOrderListModule module) {
    return new MyOrderListViewFactory(module);
  }
}
