/*
 * Factory that returns the view stored in SubmitOrderModule and refuses null.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder.di;

import com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.OrderSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitOrderViewFactory implements Factory<OrderSubmitContract.ViewContract> {
  private final SubmitOrderModule module;

  public SubmitOrderViewFactory(SubmitOrderModule module) {
    this.module = module;
  }

  @Override
  public OrderSubmitContract.ViewContract get() {
    // Fails with a NullPointerException if the module was built with a null view, since
    // provideView is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderSubmitContract.ViewContract> create(SubmitOrderModule module) {
    return new SubmitOrderViewFactory(module);
  }
}
