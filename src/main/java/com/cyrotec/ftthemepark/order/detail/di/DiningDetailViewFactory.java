/*
 * Hands the dining view from OrderDetailModule to Dagger; the module is the only state held, and
 * provideDiningView runs on every get() call.
 */
package com.cyrotec.ftthemepark.order.detail.di;

import com.cyrotec.ftthemepark.order.orderdetail.orderdining.mvp.DiningDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiningDetailViewFactory implements Factory<DiningDetailContract.View> {
  private final OrderDetailModule module;

  public DiningDetailViewFactory(OrderDetailModule module) {  
    this.module = module;
  }

  @Override
  public DiningDetailContract.View get() {  
    // A null view makes checkNotNull throw NullPointerException with this message, so the failure
    // surfaces at this call.
    return Preconditions.checkNotNull(
        module.provideDiningView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiningDetailContract.View> create(OrderDetailModule module) {  
    return new DiningDetailViewFactory(module);
  }
}
