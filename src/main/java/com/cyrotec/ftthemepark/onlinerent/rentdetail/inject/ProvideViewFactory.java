/*
 * Hands out the view held by a RentListDetailModule as the contract's View binding. get delegates
 * to provideView and throws a NullPointerException if the module was built with a null view.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail.inject;

import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentListDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory
    implements Factory<RentListDetailContract.View> {
  private final RentListDetailModule module;

  public ProvideViewFactory(RentListDetailModule module) {
    this.module = module;
  }

  @Override
  public RentListDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RentListDetailContract.View> create(RentListDetailModule module) {
    return new ProvideViewFactory(module);
  }
}
