/*
 * Hands out the view held by RentOrderDetailModule each time get is called, so every call yields
 * the object the module was built with.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder.injection;

import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentOrderDetailViewModule implements Factory<RentOrderDetailContract.View> {
  private final RentOrderDetailModule module;

  public RentOrderDetailViewModule(RentOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public RentOrderDetailContract.View get() {
    // Fails fast with this message if the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RentOrderDetailContract.View> create(RentOrderDetailModule module) {
    return new RentOrderDetailViewModule(module);
  }
}
